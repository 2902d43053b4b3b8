/*
 * Runnable that, when run, passes true to the stored result callback, so the callback can be
 * posted to a thread or executor.
 */
package ad.adapter;

import app.model3.ResultCallback;

public final class CallbackRunner implements Runnable {
    public final ResultCallback callback;

    public CallbackRunner(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public void run() {
        ResultCallback resultCallback = this.callback;
        resultCallback.accept(true);
    }
}
