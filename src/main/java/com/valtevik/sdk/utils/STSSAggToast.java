/*
 * Shows a short toast on the activity stored by STSSAggSdk.init; before init there is no activity
 * and the message is dropped.
 */
package com.valtevik.sdk.utils;

import android.app.Activity;
import android.widget.Toast;

import com.valtevik.sdk.STSSAggSdk;

public class STSSAggToast {
    public static void showToast(String msg) {
        Activity activity = STSSAggSdk.getInstance().getActivity();
        if(activity != null) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
