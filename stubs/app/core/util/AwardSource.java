// Stands in for ByteDance's content SDK (DPSdk): a main-thread handler that hands its messages to the widget's manager.
package app.core.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class AwardSource extends Handler {
    private final ManagerListener listener;

    public AwardSource(Looper looper, ManagerListener listener) {
        super(looper);
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        if (listener != null) {
            listener.handleMessage(msg);
        }
    }

    public interface ManagerListener {
        void handleMessage(Message msg);
    }
}
