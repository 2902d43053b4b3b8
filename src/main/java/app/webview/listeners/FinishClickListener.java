/*
 * Click handler that closes the stored WebNewsActivity by calling finish on it, whichever view was
 * clicked.
 */
package app.webview.listeners;

import android.app.Activity;
import android.view.View;

import be.quanoren.web.WebNewsActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final WebNewsActivity activity;

    public FinishClickListener(WebNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The widening to Activity changes nothing; finish still runs on the same object.
        Activity activity = this.activity;
        activity.finish();
    }
}
