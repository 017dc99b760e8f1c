// Stand-in for the 3387 SDK; see README.md.
package com.thee.operate.api;

public interface TheeUserListener {
    void onLogout();
}
