/*
 * Adapts the aggregator's channel operations to the TheeOperate API, with one lazily created
 * instance serving every caller. The covered operations are init, logout listening, login, pay,
 * logout, exit and role data. Results from TheeOperate callbacks reach the STSSAggSdk singleton as
 * numeric codes through onResult, followed where relevant by onInitResult, onLoginResult, onLogout
 * or onExitResult. Login, pay and submitExtraData first check network availability and report code
 * 0 instead of calling TheeOperate when offline. Apart from the options builder, the methods work
 * on the inherited mActivity field rather than an argument, so it must be set before they run.
 */
package com.valtevik.sdk;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Process;
import android.util.Log;

import com.valtevik.sdk.bean.STSSPayParams;
import com.valtevik.sdk.bean.STSSUserExtraData;
import com.valtevik.sdk.utils.SDKTools;
import com.valtevik.sdk.utils.STSSAggLog;
import com.thee.operate.api.TheeDataListener;
import com.thee.operate.api.TheeListener;
import com.thee.operate.api.TheeOperate;
import com.thee.operate.api.TheeOptions;
import com.thee.operate.api.TheeOrder;
import com.thee.operate.api.TheeRoleInfo;
import com.thee.operate.api.TheeUser;
import com.thee.operate.api.TheeUserListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the aggregator's channel calls onto the 3387 SDK and reports results through STSSAggSdk.
 * The result codes used here are 0 for no network, 1 and 2 for init success and failure, 4 and 5
 * for login success and failure, 8 for logout and 33 for exit.
 */
public class M3387Sdk extends STSSAggChannelSdk {
    private static final String TAG = "3387 Sdk";

    /**
     * 创建实例
     */
    public static STSSAggChannelSdk getInstance() {
        // Creates the channel on the first call and returns the same object afterwards, so
        // M3387Pay and any other caller share one instance held in the inherited instance field.
        if(instance == null) {
            instance = new M3387Sdk();
        }
        return instance;
    }

    /**
     * 初始化SDK
     * @param activity
     */
    @Override
    public void initSDK(Activity activity, SDKParams sdkParams) {
        STSSAggLog.dLog(TAG,"initSDK();");

        // 通知SDK游戏开始
        TheeOperate.onGameStart(mActivity);

        // 初始化SDK
        String gameID = sdkParams.getString("GameId");
        // If the activity cannot be looked up, this stays landscape.
        int orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        // Reads the orientation that the package manifest declares for the current activity; a
        // NameNotFoundException is swallowed and leaves the landscape default in place.
        try {
            // 获取当前Activity的屏幕方向
            PackageManager pm = mActivity.getPackageManager();
            // The component is built from the package name and the runtime class of mActivity, so
            // a subclassed activity is looked up under its own class name.
            ComponentName componentName = new ComponentName(mActivity.getPackageName(), mActivity.getClass().getName());
            ActivityInfo info = pm.getActivityInfo(componentName, 0);
            orientation = info.screenOrientation;
        } catch (PackageManager.NameNotFoundException e) {
        }
        // The options combine the GameId value from sdkParams, the orientation resolved above and
        // notch compatibility.
        TheeOptions options = new TheeOptions.Builder(activity).setGameId(gameID).setOrientation(orientation).compatNotch(true).build();
        TheeOperate.init(mActivity, options,new TheeListener() {
            @Override
            public void onResult(boolean isSuccess, int resultCode, String message) {

                // On success code 1 is reported before onInitResult is called; on failure code 2
                // carries the SDK message and onInitResult is not called at all.
                if (isSuccess) {
                    STSSAggSdk.getInstance().onResult(1, "3387 SDK init success");

                    InitResult initResult = new InitResult(false);

                    STSSAggSdk.getInstance().onInitResult(initResult);
                } else {
                    STSSAggSdk.getInstance().onResult(2, "3387 SDK init failure " + message);
                }
            }
        });
    }

    /**
     * 设置SDK监听器
     */
    @Override
    public void setSDKListener() {
        // 注册注销回调
        TheeOperate.setUserListener(new TheeUserListener() {
            // Any logout that TheeOperate reports through this listener produces code 8 followed
            // by STSSAggSdk.onLogout.
            @Override
            public void onLogout() {
                STSSAggSdk.getInstance().onResult(8, "3387 SDK logout success");
                STSSAggSdk.getInstance().onLogout();
            }
        });
    }

    /**
     * 登录
     */
    @Override
    public void login() {
        STSSAggLog.dLog(TAG, "login start");
        // Without a network, code 0 is reported and TheeOperate.login is never called, so no login
        // result callback follows.
        if (!SDKTools.isNetworkAvailable(mActivity)) {
            Log.e(TAG, "请检查当前的网络是否正常");
            STSSAggSdk.getInstance().onResult(0, "The network now is unavailable");
            return;
        }

        TheeOperate.login(mActivity, new TheeDataListener<TheeUser>() {
            @Override
            public void onResult(boolean isSuccess, int resultCode, String message, TheeUser user) {

                // Success reports code 4 and then hands the account and token to
                // STSSAggSdk.onLoginResult.
                if (isSuccess) {
                    STSSAggSdk.getInstance().onResult(4, "3387 SDK login success");
                    // The 3387 account is passed as "uid" and its token as "token".
                    Map<String, String> verifyParams = new HashMap<String, String>(){{
                        put("uid",user.getAccount());
                        put("token",user.getToken());
                    }};
                    STSSAggSdk.getInstance().onLoginResult(verifyParams);
                } else {
                    // Failure clears the isLogin flag that STSSAggGame.login set to true before
                    // starting, then reports code 5 with the SDK message.
                    STSSAggSdk.getInstance().isLogin = false;
                    STSSAggSdk.getInstance().onResult(5, "3387 SDK login failure " + message);
                }
            }
        });
    }

    /**
     * 支付
     * @param sdkParams
     */
    @Override
    public void pay(STSSPayParams sdkParams) {
        STSSAggLog.dLog(TAG, "原始参数：" + sdkParams.toString());
        if (!SDKTools.isNetworkAvailable(mActivity)) {
            STSSAggLog.eLog(TAG, "请检查当前的网络是否正常");
            STSSAggSdk.getInstance().onResult(0, "The network now is unavailable");
            return;
        }
        // The price string goes through Double.parseDouble, so a null price throws
        // NullPointerException and a non-numeric one NumberFormatException before recharge is
        // called.
        TheeOperate.recharge(mActivity, new TheeOrder(Double.parseDouble(sdkParams.getPrice()), sdkParams.getOrderID(), sdkParams.getProductName()).serverId(sdkParams.getServerId()).serverName(sdkParams.getServerName()).roleId(sdkParams.getRoleId()).roleName(sdkParams.getRoleName()).roleLevel(sdkParams.getRoleLevel()), new TheeListener() {
            @Override
            public void onResult(boolean isSuccess, int resultCode, String message) {

            }
        });

    }

    /**
     * 退出登录
     */
    @Override
    public void logout() {
        // Reports nothing itself; any code 8 and onLogout come from the user listener registered
        // in setSDKListener.
        TheeOperate.logout();
    }

    /**
     * 退出游戏
     */
    @Override
    public void exit() {
        TheeOperate.shouldQuitGame(mActivity, isQuit -> {
            // When the player declines to quit, nothing happens and the game keeps running.
            if (isQuit) {
                // Listeners receive code 33 and onExitResult before TheeOperate.destroy;
                // finishAffinity then closes the task's activities and killProcess ends the
                // process.
                STSSAggSdk.getInstance().onResult(33, "3387 SDK exit success");
                STSSAggSdk.getInstance().onExitResult();
                TheeOperate.destroy(mActivity);
                mActivity.finishAffinity();
                Process.killProcess(Process.myPid());
            }

        });
    }

    /**
     * Sends the role snapshot to TheeOperate without reading its data type, and returns true on
     * every path, including the offline path where nothing is sent.
     */
    @Override
    public boolean submitExtraData(STSSUserExtraData data) {
        STSSAggLog.dLog("submitExtraData()", data.toString());
        if (!SDKTools.isNetworkAvailable(mActivity)) {
            STSSAggLog.eLog(TAG, "请检查当前网络是否正常");
            STSSAggSdk.getInstance().onResult(0, "The network now is unavailable");
            return true;
        }

        TheeRoleInfo roleInfo = new TheeRoleInfo();
        roleInfo.setServerId(data.getServerID());
        roleInfo.setServerName(data.getServerName());
        roleInfo.setRoleId(data.getRoleID());
        roleInfo.setRoleName(data.getRoleName());
        roleInfo.setRoleLevel(data.getRoleLevel());
        // Power is passed as the role's combat value, while stage, recharge amount and guild are
        // not taken from data and are fixed to the string "-1".
        roleInfo.setRoleCE(data.getPower());
        roleInfo.setRoleStage("-1");
        roleInfo.setRoleRechargeAmount("-1");
        roleInfo.setRoleGuild("-1");

        TheeOperate.sendRoleInfo(roleInfo, new TheeListener() {
            @Override
            public void onResult(boolean isSuccess, int resultCode, String message) {

            }
        });

        return true;
    }
}
