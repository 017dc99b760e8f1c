/*
 * Properties read from the config asset; getString gives null for a missing key, and
 * getOrientation reads the Orientation key.
 */
package com.valtevik.sdk;

import java.util.Properties;

public class SDKParams extends Properties {
    public String getString(String key) {
        return getProperty(key);
    }

    public String getOrientation() {
        return getString("Orientation");
    }
}
