/*
 * Singleton that starts the channel SDK named in the config asset and relays its results to the
 * game's listener. The relay methods call sdkListener directly, so setSDKListener must come before
 * init, because even an init failure is reported through it. onInitResult sets isInitFinish, and
 * loggedIn, read by isLogin(), follows the login and logout results.
 */
package com.valtevik.sdk;

import android.app.Activity;

import com.valtevik.sdk.constant.STSSConstants;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class STSSAggSdk {
    private static final STSSAggSdk instance = new STSSAggSdk();

    public boolean isInitFinish;
    public boolean isLogin;
    private boolean loggedIn;
    private STSSAggSdkListener sdkListener;
    private Activity mActivity;

    public static STSSAggSdk getInstance() {
        return instance;
    }

    public void setSDKListener(STSSAggSdkListener sdkListener) {
        this.sdkListener = sdkListener;
    }

    public void init(Activity activity) {
        mActivity = activity;
        // Each call replaces the shared STSSConstants.sdkParams, then finds the public static
        // no-argument getInstance of the ChannelSdk class and invokes it with a null receiver; the
        // channel gets its activity and listener hook before initSDK.
        try (InputStream in = activity.getAssets().open(STSSConstants.CONFIG_FILE)) {
            STSSConstants.sdkParams = new SDKParams();
            STSSConstants.sdkParams.load(in);
            STSSAggChannelSdk channelSdk = (STSSAggChannelSdk) Class.forName(STSSConstants.sdkParams.getString("ChannelSdk"))
                    .getMethod("getInstance").invoke(null);
            channelSdk.mActivity = activity;
            channelSdk.setSDKListener();
            channelSdk.initSDK(activity, STSSConstants.sdkParams);
        } catch (IOException | ReflectiveOperationException e) {
            // Only I/O and reflection failures become code 2; a missing ChannelSdk key or a class
            // that is not a STSSAggChannelSdk throws out of init instead.
            onResult(2, "SDK init failure " + e);
        }
    }

    public Activity getActivity() {
        return mActivity;
    }

    public boolean isLogin() {
        return loggedIn;
    }

    public void onResult(int code, String msg) {
        sdkListener.onResult(code, msg);
    }

    public void onInitResult(InitResult result) {
        isInitFinish = true;
        sdkListener.onInitResult(result);
    }

    public void onLoginResult(Map<String, String> params) {
        loggedIn = true;
        sdkListener.onLoginResult(params);
    }

    public void onLogout() {
        loggedIn = false;
        sdkListener.onLogout();
    }

    public void onExitResult() {
        sdkListener.onExitResult();
    }
}
