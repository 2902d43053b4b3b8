/*
 * Observer that hides or shows the activity's error view each time a Boolean LiveData value
 * changes.
 */
package app.webview.listeners;

import android.view.View;

import app.runtime.guard.codec.FlagDecoder;
import be.quanoren.web.WebNewsActivity;

import androidx.lifecycle.Observer;
import vendor.lifecycle.LiveDataObserver;

public final class InverseVisibilityObserver implements LiveDataObserver {
    public final WebNewsActivity host;

    public InverseVisibilityObserver(WebNewsActivity host) {
        this.host = host;
    }

    @Override
    public final void onChanged(final Object obj) {
        // A value that is not a Boolean fails this cast with ClassCastException.
        final Boolean bool = (Boolean) obj;
        WebNewsActivity host = this.host;
        // The flag from FlagDecoder.decodeFlag decides: true sets the error view to GONE, which
        // removes it from layout, and false makes it VISIBLE.
        if (FlagDecoder.decodeFlag(new byte[]{}, 183, bool)) {
            host.binding.error_state.error_view.setVisibility(View.GONE);
        } else {
            host.binding.error_state.error_view.setVisibility(View.VISIBLE);
        }
    }
}
