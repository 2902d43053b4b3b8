/*
 * Click handler that passes every click to the activity's goBackOrFinish method.
 */
package app.webview.listeners;

import android.view.View;

import be.quanoren.web.WebNewsActivity;

public final class RefreshClickListener implements View.OnClickListener {
    public final WebNewsActivity host;

    public RefreshClickListener(WebNewsActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        WebNewsActivity host = this.host;
        // The choice between going back and finishing is made inside that method.
        host.goBackOrFinish();
    }
}
