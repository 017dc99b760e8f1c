/*
 * Binds the aggregator's pay adapter to the 3387 channel by assigning the shared M3387Sdk
 * instance.
 */
package com.valtevik.sdk;

import android.app.Activity;

import com.valtevik.sdk.adapter.STSSAggPayAdapter;

public class M3387Pay extends STSSAggPayAdapter {
    public M3387Pay(Activity activity) {
        super(activity);
        this.mChannelSdk = M3387Sdk.getInstance();
    }
}
