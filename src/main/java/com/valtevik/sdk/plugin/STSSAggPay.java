/*
 * Pays an order through the adapter class named by the PayAdapter config key, building a new
 * adapter with the current activity on every call.
 */
package com.valtevik.sdk.plugin;

import android.app.Activity;

import com.valtevik.sdk.STSSAggSdk;
import com.valtevik.sdk.adapter.STSSAggPayAdapter;
import com.valtevik.sdk.bean.STSSPayParams;
import com.valtevik.sdk.constant.STSSConstants;
import com.valtevik.sdk.utils.STSSAggLog;

public class STSSAggPay {
    private static final STSSAggPay instance = new STSSAggPay();

    public static STSSAggPay getInstance() {
        return instance;
    }

    public void orderAndPay(STSSPayParams params) {
        try {
            STSSAggPayAdapter payAdapter = (STSSAggPayAdapter) Class.forName(STSSConstants.sdkParams.getString("PayAdapter"))
                    .getConstructor(Activity.class).newInstance(STSSAggSdk.getInstance().getActivity());
            payAdapter.pay(params);
        } catch (ReflectiveOperationException e) {
            // Only reflection failures are caught, and they are only logged, so the game gets no
            // callback; if init has not run, sdkParams is null and this call throws.
            STSSAggLog.eLog("STSSAggPay", "no pay adapter: " + e);
        }
    }
}
