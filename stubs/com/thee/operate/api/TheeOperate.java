// Stand-in for the 3387 SDK; see README.md.
package com.thee.operate.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import java.util.UUID;

public class TheeOperate {
    private static final String TAG = "TheeOperate";
    private static TheeUserListener userListener;

    public interface QuitListener {
        void onQuit(boolean isQuit);
    }

    public static void onGameStart(Activity activity) {
    }

    public static void init(Activity activity, TheeOptions options, TheeListener listener) {
        Log.i(TAG, "init gameId=" + options.gameId + " orientation=" + options.orientation);
        boolean ok = options.gameId != null && !options.gameId.isEmpty();
        listener.onResult(ok, ok ? 0 : -1, ok ? "init success" : "game id is empty");
    }

    public static void setUserListener(TheeUserListener listener) {
        userListener = listener;
    }

    public static void login(Activity activity, TheeDataListener<TheeUser> listener) {
        listener.onResult(true, 0, "login success", new TheeUser("guest", UUID.randomUUID().toString()));
    }

    public static void logout() {
        if (userListener != null) {
            userListener.onLogout();
        }
    }

    public static void sendRoleInfo(TheeRoleInfo info, TheeListener listener) {
        Log.i(TAG, "sendRoleInfo " + info);
        listener.onResult(true, 0, "role info received");
    }

    public static void recharge(Activity activity, TheeOrder order, TheeListener listener) {
        Log.i(TAG, "recharge " + order);
        listener.onResult(false, -1, "unpaid");
    }

    public static void shouldQuitGame(Activity activity, QuitListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("确定退出游戏？")
                .setPositiveButton("退出", (dialog, which) -> listener.onQuit(true))
                .setNegativeButton("取消", (dialog, which) -> listener.onQuit(false))
                .show();
    }

    public static void destroy(Activity activity) {
        userListener = null;
    }
}
