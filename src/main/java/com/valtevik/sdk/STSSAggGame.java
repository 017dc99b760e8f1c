/*
 * Static entry point the game calls, forwarding each request to a singleton: STSSAggSdk,
 * STSSAggUser, STSSAggPay, STSSAggShare, STSSAggIdentify or ActivityCallBack. setSDKListener and
 * init come first. login proceeds only once isInitFinish is true, and logout, the role uploads and
 * orderAndPay proceed only while STSSAggSdk reports a login; otherwise they return silently. The
 * role uploads tag the caller's STSSUserExtraData with a type string before passing it to
 * STSSAggUser. The lifecycle methods relay Activity callbacks of the same name to ActivityCallBack
 * with their arguments unchanged.
 */
package com.valtevik.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.valtevik.sdk.bean.STSSPayParams;
import com.valtevik.sdk.bean.STSSShareParams;
import com.valtevik.sdk.bean.STSSUserExtraData;
import com.valtevik.sdk.constant.STSSConstants;
import com.valtevik.sdk.plugin.STSSAggIdentify;
import com.valtevik.sdk.plugin.STSSAggPay;
import com.valtevik.sdk.plugin.STSSAggShare;
import com.valtevik.sdk.plugin.STSSAggUser;
import com.valtevik.sdk.utils.STSSAggLog;
import com.valtevik.sdk.utils.STSSAggToast;

/**
 * 游戏接口类
 */
public class STSSAggGame {
    public static final String TAG = "STSSAggGame";
    /**
     * 设置SDK监听器
     * @param sdkListener 监听器
     */
    public static void setSDKListener(STSSAggSdkListener sdkListener) {
        // A null listener throws here instead of being stored.
        if(sdkListener == null) {
            throw new NullPointerException("SDKListener can't be null!");
        }
        STSSAggLog.log(TAG, "setSDKListener");
        STSSAggSdk.getInstance().setSDKListener(sdkListener);
    }

    /**
     * 初始化
     * @param activity Activity
     */
    public static void init(Activity activity) {
        // A null activity throws here before STSSAggSdk.init is reached.
        if(activity == null) {
            throw new NullPointerException("activity can't be null!");
        }
        STSSAggLog.log(TAG, "init");
        STSSAggSdk.getInstance().init(activity);
    }

    /**
     * 登录
     */
    public static void login() {
        // Before initialisation finishes, login only shows a toast and returns, leaving isLogin
        // unchanged.
        if(!STSSAggSdk.getInstance().isInitFinish) {
            STSSAggToast.showToast("SDK尚未初始化");
            return;
        }
        STSSAggLog.log(TAG, "login");
        // isLogin is set to true before the channel login starts, so it is already true while
        // login is in progress; the 3387 channel resets it to false when login fails.
        STSSAggSdk.getInstance().isLogin = true;
        STSSAggUser.getInstance().login();
    }

    /**
     * 获取游戏横竖屏
     */
    public static String getOrientation() {
        // Throws NullPointerException if STSSConstants.sdkParams has not been set.
        return STSSConstants.sdkParams.getOrientation();
    }

    /**
     * 登出
     */
    public static void logout() {
        // Without a login this returns immediately, so calling logout before login does nothing.
        if(!isLogin()) {
            return;
        }
        STSSAggLog.log(TAG, "logout");
        STSSAggUser.getInstance().logout();
    }

    /**
     * 角色创建信息上传
     * @param data 角色信息
     */
    public static void roleCreate(STSSUserExtraData data) {
        if(!isLogin()) {
            return;
        }
        // Type "1" marks role creation, "2" entering the game and "3" an update; the caller's
        // object is changed in place before submission.
        data.setDataType("1");
        STSSAggUser.getInstance().submitExtraData(data);
    }

    /**
     * 角色进入游戏信息上传
     * @param data 角色信息
     */
    public static void roleEnterGame(STSSUserExtraData data) {
        if(!isLogin()) {
            return;
        }
        data.setDataType("2");
        STSSAggUser.getInstance().submitExtraData(data);
    }

    /**
     * 角色更新信息信息上传
     * @param data 角色信息
     */
    public static void roleUpdateInfor(STSSUserExtraData data) {
        if(!isLogin()) {
            return;
        }
        data.setDataType("3");
        STSSAggUser.getInstance().submitExtraData(data);
    }

    /**
     * 退出游戏
     */
    public static void exit() {
        // Unlike the account calls, exit, share and the identity checks are not gated on init or
        // login.
        STSSAggLog.log(TAG, "exit");
        STSSAggUser.getInstance().exit();
    }

    /**
     * 支付
     * @param data 订单信息
     */
    public static void orderAndPay(STSSPayParams data) {
        // When not logged in the method returns before touching data, so a null data only throws
        // once logged in, at the toString() below.
        if(!isLogin()) {
            return;
        }
        STSSAggLog.log(TAG, "orderAndPay->" + data.toString());
        STSSAggPay.getInstance().orderAndPay(data);
    }

    /**
     * 分享
     * @param params 分享参数
     */
    public static void share(STSSShareParams params) {
        // params.toString() runs first, so a null params throws here before the share plugin is
        // called.
        STSSAggLog.log(TAG, "share->" + params.toString());
        STSSAggShare.getInstance().share(params);
    }


    /**
     * 启动实名认证
     */
    public static void identify() {
        STSSAggLog.log(TAG, "isIdentify");
        STSSAggIdentify.getInstance().identify();
    }

    /**
     * 判断是否实名认证
     * @return: boolean 是否已实名认证
     */
    public static boolean isIdentify() {
        STSSAggLog.log(TAG, "isIdentify");
        return STSSAggIdentify.getInstance().isIdentify();
    }

    /**
     * 判定是否成年
     * @return: boolean
     */
    public static boolean isAdult() {
        STSSAggLog.log(TAG, "isAudlt");
        return STSSAggIdentify.getInstance().isAdult();
    }

    /**
     * onActivityResult回调
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        STSSAggLog.log(TAG, "onActivityResult");
        // Codes, permissions and intents are passed through unchanged; none of these relays checks
        // init or login state.
        ActivityCallBack.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 返回键
     */
    public static void onBackPressed() {
        STSSAggLog.log(TAG, "onBackPressed");
        ActivityCallBack.getInstance().onBackPressed();
    }

    /**
     * onCreate
     */
    public static void onCreate() {
        STSSAggLog.log(TAG, "onCreate");
        ActivityCallBack.getInstance().onCreate();
    }

    /**
     * onStart
     */
    public static void onStart() {
        STSSAggLog.log(TAG, "onStart");
        ActivityCallBack.getInstance().onStart();
    }

    /**
     * onPause
     */
    public static void onPause() {
        STSSAggLog.log(TAG, "onPause");
        ActivityCallBack.getInstance().onPause();
    }

    /**
     * onResume
     */
    public static void onResume() {
        STSSAggLog.log(TAG, "onResume");
        ActivityCallBack.getInstance().onResume();
    }

    /**
     * onNewIntent
     */
    public static void onNewIntent(Intent intent) {
        STSSAggLog.log(TAG, "onNewIntent");
        ActivityCallBack.getInstance().onNewIntent(intent);
    }

    /**
     * onStop
     */
    public static void onStop() {
        STSSAggLog.log(TAG, "onStop");
        ActivityCallBack.getInstance().onStop();
    }

    /**
     * onDestroy
     */
    public static void onDestroy() {
        STSSAggLog.log(TAG, "onDestroy");
        ActivityCallBack.getInstance().onDestroy();
    }

    /**
     * onRestart
     */
    public static void onRestart() {
        STSSAggLog.log(TAG, "onRestart");
        ActivityCallBack.getInstance().onRestart();
    }

    /**
     * onConfigurationChanged
     */
    public static void onConfigurationChanged(Configuration newConfig) {
        STSSAggLog.log(TAG, "onConfigurationChanged");
        ActivityCallBack.getInstance().onConfigurationChanged(newConfig);
    }

    /**
     * onRequestPermissionsResult
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        STSSAggLog.log(TAG, "onRequestPermissionsResult");
        ActivityCallBack.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * The gate for logout, the role uploads and orderAndPay; it calls the isLogin() method rather
     * than reading the isLogin field that login() writes.
     */
    private static boolean isLogin() {
        return STSSAggSdk.getInstance().isLogin();
    }

}
