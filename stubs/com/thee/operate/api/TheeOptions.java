// Stand-in for the 3387 SDK; see README.md.
package com.thee.operate.api;

import android.app.Activity;

public class TheeOptions {
    Activity activity;
    String gameId;
    int orientation;
    boolean compatNotch;

    public static class Builder {
        private final TheeOptions options = new TheeOptions();

        public Builder(Activity activity) { options.activity = activity; }
        public Builder setGameId(String gameId) { options.gameId = gameId; return this; }
        public Builder setOrientation(int orientation) { options.orientation = orientation; return this; }
        public Builder compatNotch(boolean compatNotch) { options.compatNotch = compatNotch; return this; }
        public TheeOptions build() { return options; }
    }
}
