/*
 * Base type of every channel SDK, with empty lifecycle and result callbacks so a subclass
 * overrides only what it needs. getInstance returns the registered channel SDK, or one shared
 * do-nothing instance while STSSAggChannelSdk.instance is null, so callbacks made before init are
 * dropped without error.
 */
package com.valtevik.sdk;

import android.content.Intent;
import android.content.res.Configuration;

public class ActivityCallBack {
    private static final ActivityCallBack NONE = new ActivityCallBack();

    public static ActivityCallBack getInstance() {
        return STSSAggChannelSdk.instance != null ? STSSAggChannelSdk.instance : NONE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    public void onBackPressed() {}

    public void onCreate() {}

    public void onStart() {}

    public void onPause() {}

    public void onResume() {}

    public void onNewIntent(Intent intent) {}

    public void onStop() {}

    public void onDestroy() {}

    public void onRestart() {}

    public void onConfigurationChanged(Configuration newConfig) {}

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {}
}
