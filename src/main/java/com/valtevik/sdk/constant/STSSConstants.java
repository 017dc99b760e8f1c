/*
 * The asset file name STSSAggSdk.init reads, and the params it loaded, which stay null until init
 * runs.
 */
package com.valtevik.sdk.constant;

import com.valtevik.sdk.SDKParams;

public class STSSConstants {
    public static final String CONFIG_FILE = "stss_config.properties";

    public static SDKParams sdkParams;
}
