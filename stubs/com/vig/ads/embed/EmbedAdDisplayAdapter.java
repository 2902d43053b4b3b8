// Stand-in for the ad SDK's in-page ad slot (com.vig.ads.embed.EmbedAdDisplayAdapter): the page script reports where the slot is, a box is put there and handed to the renderer.
package com.vig.ads.embed;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;

import com.web.js.bridge.JsInjector;

import org.json.JSONObject;

import java.io.Closeable;
import java.lang.ref.WeakReference;

@SuppressWarnings("deprecation")
public class EmbedAdDisplayAdapter {
    public enum EmbedAdType {
        INNER_EMBED,
        BOTTOM_BOX
    }

    public interface Renderer {
        void render(ViewGroup adContainer, Closeable closeAdListener, EmbedAdType adType);
    }

    public Renderer renderer;
    public WeakReference<ViewGroup> innerBoxRef;
    public WeakReference<ViewGroup> bottomBoxRef;
    public JsInjector jsInjector;

    private final Handler main = new Handler(Looper.getMainLooper());

    public void setRenderer(Renderer renderer) { this.renderer = renderer; }

    public Renderer getRenderer() { return renderer; }

    public WeakReference<ViewGroup> getInnerBoxRef() { return innerBoxRef; }

    public WeakReference<ViewGroup> getBottomBoxRef() { return bottomBoxRef; }

    public JsInjector getJsInjector() { return jsInjector; }

    public void setJsInjector(JsInjector jsInjector) { this.jsInjector = jsInjector; }

    public void displayAd(ViewGroup box, EmbedAdType type) {
        if (renderer == null) return;
        renderer.render(box, () -> {
            box.removeAllViews();
            if (box.getParent() instanceof ViewGroup) ((ViewGroup) box.getParent()).removeView(box);
        }, type);
    }

    /** Called by the page script with the slot's position, {"top":..,"left":..} in CSS pixels. */
    @JavascriptInterface
    public void displayNativeAd(String point) {
        main.post(() -> {
            if (jsInjector == null) return;
            WebView webView = jsInjector.getWebView();
            int top = 0;
            int left = 0;
            try {
                JSONObject json = new JSONObject(point);
                top = json.optInt("top");
                left = json.optInt("left");
            } catch (Exception ignored) {
            }
            float density = webView.getResources().getDisplayMetrics().density;
            FrameLayout box = new FrameLayout(webView.getContext());
            webView.addView(box, new AbsoluteLayout.LayoutParams(-1, (int) (jsInjector.getContainerHeight() * density),
                    (int) (left * density), (int) (top * density)));
            innerBoxRef = new WeakReference<>(box);
            displayAd(box, EmbedAdType.INNER_EMBED);
        });
    }
}
