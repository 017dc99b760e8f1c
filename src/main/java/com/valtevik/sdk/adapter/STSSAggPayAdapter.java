/*
 * Forwards pay params unchanged to mChannelSdk; STSSAggPay builds adapters by reflection through
 * the Activity constructor, so that signature must stay.
 */
package com.valtevik.sdk.adapter;

import android.app.Activity;

import com.valtevik.sdk.STSSAggChannelSdk;
import com.valtevik.sdk.bean.STSSPayParams;

public class STSSAggPayAdapter {
    protected STSSAggChannelSdk mChannelSdk;

    public STSSAggPayAdapter(Activity activity) {
    }

    public void pay(STSSPayParams params) {
        mChannelSdk.pay(params);
    }
}
