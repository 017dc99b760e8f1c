/*
 * Thin wrappers over android.util.Log at info, debug and error level; the tests read these entries
 * back by tag.
 */
package com.valtevik.sdk.utils;

import android.util.Log;

public class STSSAggLog {
    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void dLog(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void eLog(String tag, String msg) {
        Log.e(tag, msg);
    }
}
