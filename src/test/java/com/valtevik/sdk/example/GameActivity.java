/*
 * Minimal game screen used by the tests. It registers itself as the SDK listener, starts the SDK
 * in onCreate and forwards each lifecycle step to STSSAggGame. Every callback writes one line
 * under tag Game, and these lines are the text the tests compare.
 */
package com.valtevik.sdk.example;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.valtevik.sdk.InitResult;
import com.valtevik.sdk.STSSAggGame;
import com.valtevik.sdk.STSSAggSdkListener;

import java.util.Map;

public class GameActivity extends Activity implements STSSAggSdkListener {
    private static final String TAG = "Game";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is set before init so that the init result lines the tests expect have a
        // receiver.
        STSSAggGame.setSDKListener(this);
        STSSAggGame.init(this);
        STSSAggGame.onCreate();
    }

    @Override
    public void onResult(int code, String msg) {
        Log.i(TAG, "onResult " + code + " " + msg);
    }

    @Override
    public void onInitResult(InitResult result) {
        Log.i(TAG, "onInitResult");
    }

    @Override
    public void onLoginResult(Map<String, String> params) {
        // Reads the uid and token keys of the login map; the test expects uid=guest and a
        // 36-character token.
        Log.i(TAG, "onLoginResult uid=" + params.get("uid") + " token=" + params.get("token"));
    }

    @Override
    public void onLogout() {
        Log.i(TAG, "onLogout");
    }

    @Override
    public void onExitResult() {
        Log.i(TAG, "onExitResult");
    }

    @Override
    protected void onStart() {
        super.onStart();
        STSSAggGame.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        STSSAggGame.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        STSSAggGame.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        STSSAggGame.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        STSSAggGame.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        STSSAggGame.onDestroy();
    }
}
