/*
 * Observer that copies each new Integer LiveData value into the activity's progress bar.
 */
package app.webview.listeners;

import android.widget.ProgressBar;

import be.quanoren.web.WebNewsActivity;

import androidx.lifecycle.Observer;
import vendor.lifecycle.LiveDataObserver;

public final class ProgressObserver implements LiveDataObserver {
    public final WebNewsActivity host;

    public ProgressObserver(WebNewsActivity host) {
        this.host = host;
    }

    @Override
    public final void onChanged(final Object obj) {
        // A non-Integer value throws ClassCastException here.
        final Integer num = (Integer) obj;
        WebNewsActivity host = this.host;
        ProgressBar progressBar = host.binding.progress_bar;
        // A null value throws NullPointerException when it is unboxed for setProgress.
        progressBar.setProgress(num);
    }
}
