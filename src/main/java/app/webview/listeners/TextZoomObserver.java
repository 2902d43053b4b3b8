/*
 * Observer that reapplies the web view's text zoom whenever its LiveData changes.
 */
package app.webview.listeners;

import be.quanoren.web.WebNewsActivity;

import core.settings.display.text.TextScaleSettings;
import androidx.lifecycle.Observer;
import vendor.lifecycle.LiveDataObserver;

public final class TextZoomObserver implements LiveDataObserver {
    public final WebNewsActivity host;

    public TextZoomObserver(WebNewsActivity host) {
        this.host = host;
    }

    @Override
    public final void onChanged(final Object obj) {
        // The new value is ignored, so the zoom is read again from the settings singleton each
        // time.
        WebNewsActivity host = this.host;
        int i = TextScaleSettings.getInstance().getZoom();
        host.getViewModel();
        // zoom level 1 maps to 120%, 2 to 140%, anything else to 100%
        host.binding.web_view.getSettings().setTextZoom(i != 1 ? i != 2 ? 100 : 140 : 120);
    }
}
