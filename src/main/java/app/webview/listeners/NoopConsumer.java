/*
 * A single shared ResultCallback instance whose accept takes no action on the value it receives.
 */
package app.webview.listeners;

import app.model3.ResultCallback;

public final class NoopConsumer implements ResultCallback {
    public static final NoopConsumer INSTANCE = new NoopConsumer();

    @Override
    public final void accept(Object obj) {
        int initialProgress = WebState.INITIAL_PROGRESS;
    }
}
