/*
 * Callbacks the game implements; STSSAggSdk forwards each channel result to the matching method.
 */
package com.valtevik.sdk;

import java.util.Map;

public interface STSSAggSdkListener {
    void onResult(int code, String msg);

    void onInitResult(InitResult result);

    void onLoginResult(Map<String, String> params);

    void onLogout();

    void onExitResult();
}
