/*
 * Observer that shows each new non-null String LiveData value as the activity's title text.
 */
package app.webview.listeners;

import be.quanoren.web.WebNewsActivity;

import androidx.lifecycle.Observer;
import vendor.lifecycle.LiveDataObserver;

public final class TitleObserver implements LiveDataObserver {
    public final WebNewsActivity host;

    public TitleObserver(WebNewsActivity host) {
        this.host = host;
    }

    @Override
    public final void onChanged(final Object obj) {
        // A non-String value throws ClassCastException here.
        final String str = (String) obj;
        WebNewsActivity assess = this.host;
        // A null value returns early, so the title keeps its previous text.
        if (str == null) return;
        assess.binding.title_view.setText(str);
    }
}
