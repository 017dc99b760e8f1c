/*
 * Opens the system chooser for a plain-text send intent built from the share params. It needs the
 * activity stored by STSSAggSdk.init; before init getActivity is null and share throws.
 */
package com.valtevik.sdk.plugin;

import android.content.Intent;

import com.valtevik.sdk.STSSAggSdk;
import com.valtevik.sdk.bean.STSSShareParams;

public class STSSAggShare {
    private static final STSSAggShare instance = new STSSAggShare();

    public static STSSAggShare getInstance() {
        return instance;
    }

    public void share(STSSShareParams params) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, params.getTitle()).putExtra(Intent.EXTRA_TEXT, params.getContent());
        STSSAggSdk.getInstance().getActivity().startActivity(Intent.createChooser(intent, params.getTitle()));
    }
}
