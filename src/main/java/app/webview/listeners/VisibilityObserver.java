/*
 * Observer that shows or hides the activity's progress bar each time a Boolean LiveData value
 * changes.
 */
package app.webview.listeners;

import android.view.View;

import app.runtime.guard.codec.FlagDecoder;
import be.quanoren.web.WebNewsActivity;

import androidx.lifecycle.Observer;
import vendor.lifecycle.LiveDataObserver;

public final class VisibilityObserver implements LiveDataObserver {
    public final WebNewsActivity host;

    public VisibilityObserver(WebNewsActivity host) {
        this.host = host;
    }

    @Override
    public final void onChanged(final Object obj) {
        final Boolean bool = (Boolean) obj;
        WebNewsActivity host = this.host;
        // The flag from FlagDecoder.decodeFlag decides: true makes the progress bar VISIBLE, and
        // false sets it to GONE, which removes it from layout.
        if (FlagDecoder.decodeFlag(new byte[]{28, 104}, 117, bool)) {
            host.binding.progress_bar.setVisibility(View.VISIBLE);
        } else {
            host.binding.progress_bar.setVisibility(View.GONE);
        }
    }
}
