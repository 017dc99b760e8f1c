/*
 * Contract each channel integration implements. STSSAggSdk.init sets mActivity, then calls
 * setSDKListener before initSDK. STSSAggUser's login, logout and submitExtraData call the static
 * instance without a null check, so it must be assigned before they run.
 */
package com.valtevik.sdk;

import android.app.Activity;

import com.valtevik.sdk.bean.STSSPayParams;
import com.valtevik.sdk.bean.STSSUserExtraData;

public abstract class STSSAggChannelSdk extends ActivityCallBack {
    public static STSSAggChannelSdk instance;

    protected Activity mActivity;

    public abstract void initSDK(Activity activity, SDKParams sdkParams);

    public abstract void setSDKListener();

    public abstract void login();

    public abstract void pay(STSSPayParams sdkParams);

    public abstract void logout();

    public abstract void exit();

    public abstract boolean submitExtraData(STSSUserExtraData data);
}
