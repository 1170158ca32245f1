/*
 * Exposes onRetrieveVisitorData to WebView JavaScript through @JavascriptInterface and stores the
 * received string in the visitorData state.
 */
package com.gardavel.music.ui.screens;

import android.webkit.JavascriptInterface;

public final class VisitorDataBridge {
    public final com.gardavel.music.utils.DataStoreState visitorData;

    public VisitorDataBridge(com.gardavel.music.utils.DataStoreState visitorData) {
        this.visitorData = visitorData;
    }

    @JavascriptInterface
    public final void onRetrieveVisitorData(String str) {
        // A null argument is ignored, so the stored visitor data keeps its previous value.
        if (str != null) {
            this.visitorData.setValue(str);
        }
    }
}
