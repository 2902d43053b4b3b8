/*
 * Click handler that asks the activity's view model to load the activity's content into its web
 * view.
 */
package app.webview.listeners;

import android.view.View;

import be.quanoren.web.WebNewsActivity;

public final class WebLoadClickListener implements View.OnClickListener {
    public final WebNewsActivity host;

    public WebLoadClickListener(WebNewsActivity host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        WebNewsActivity host = this.host;
        // Both the web view and the content are read from the host when the click happens.
        host.getViewModel().loadUrl(host.binding.web_view, host.content);
    }
}
