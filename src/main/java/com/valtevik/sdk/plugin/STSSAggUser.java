/*
 * Passes user actions straight to the registered channel SDK. login, logout and submitExtraData
 * need STSSAggChannelSdk.instance to be set, and the boolean from submitExtraData is discarded;
 * exit alone does nothing while the instance is null.
 */
package com.valtevik.sdk.plugin;

import com.valtevik.sdk.STSSAggChannelSdk;
import com.valtevik.sdk.bean.STSSUserExtraData;

public class STSSAggUser {
    private static final STSSAggUser instance = new STSSAggUser();

    public static STSSAggUser getInstance() {
        return instance;
    }

    public void login() {
        STSSAggChannelSdk.instance.login();
    }

    public void logout() {
        STSSAggChannelSdk.instance.logout();
    }

    public void submitExtraData(STSSUserExtraData data) {
        STSSAggChannelSdk.instance.submitExtraData(data);
    }

    public void exit() {
        if(STSSAggChannelSdk.instance != null) {
            STSSAggChannelSdk.instance.exit();
        }
    }
}
