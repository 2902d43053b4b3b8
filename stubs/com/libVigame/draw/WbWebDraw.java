// Stand-in for the SDK's H5 "draw" page (com.libVigame.draw.WbWebDraw): shows an empty page in the activity (nothing is fetched) and passes the page's requests to its listener.
package com.libVigame.draw;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class WbWebDraw {
    private final Activity activity;
    private WebView webView;
    private final List<String> results = new ArrayList<>();

    public WbWebDraw(Activity activity) {
        this.activity = activity;
    }

    /** Puts the page into the activity (a WebView inside the container named webViewContainer). */
    public void openWebDraw(Activity host, boolean landscape, oOO0o0O listener) {
        FrameLayout container = new FrameLayout(host);
        int id = host.getResources().getIdentifier("webViewContainer", "id", host.getPackageName());
        if (id != 0) container.setId(id);
        webView = new WebView(host);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new PageBridge(listener), "WbWebDraw");
        container.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        host.setContentView(container, new ViewGroup.LayoutParams(-1, -1));
        webView.loadUrl("about:blank");
    }

    /** Tells the page how showing the ad at [position] ended (0 closed, 1 failed). */
    public void returnAdResult(String adType, int result, String position) {
        results.add(adType + ":" + result + ":" + position);
        if (webView != null) {
            webView.evaluateJavascript("window.onAdResult && window.onAdResult(" + org.json.JSONObject.quote(position) + "," + result + ")", null);
        }
    }

    public List<String> getReturnedResults() {
        return results;
    }

    /** The page's requests. */
    public interface oOO0o0O {
        /** Show the ad at a position. */
        void o0OOOOoO(String position);

        /** Close the page. */
        void o0OoOoOO();

        /** Report an event. */
        void oOO0o0O(String event, java.util.Map<String, String> params);

        /** Does the position exist. */
        boolean oo0OoOo0(String position);

        /** Remove the ad shown in the page. */
        void ooOO000o(String position);

        /** Lay the page out around an ad of this size and place. */
        void ooOoO000(String position, int width, int height, int x, int y);
    }

    private static final class PageBridge {
        private final oOO0o0O listener;

        PageBridge(oOO0o0O listener) {
            this.listener = listener;
        }

        @JavascriptInterface
        public void showAd(String position) {
            listener.o0OOOOoO(position);
        }

        @JavascriptInterface
        public void close() {
            listener.o0OoOoOO();
        }

        @JavascriptInterface
        public boolean hasPosition(String position) {
            return listener.oo0OoOo0(position);
        }
    }
}
