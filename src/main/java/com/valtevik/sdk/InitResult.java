/*
 * Immutable value given to onInitResult, telling the game whether account switching is supported.
 */
package com.valtevik.sdk;

public class InitResult {
    public final boolean supportSwitchAccount;

    public InitResult(boolean supportSwitchAccount) {
        this.supportSwitchAccount = supportSwitchAccount;
    }
}
