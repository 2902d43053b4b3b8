/*
 * Routes ad results to view lifecycle callbacks. Each event is cast to AdResult, and its status
 * ordinal picks detach, attach or release on the listener. The stored activity and the result's
 * data, cast to AdRequest, are passed along.
 */
package app.dp.ui.setup;

import androidx.fragment.app.FragmentActivity;

import ad.view.holder.AdResult;
import app.ad.state.AdRequest;
import app.session.model.ViewLifecycleCallbacks;
import app.model3.ResultCallback;

/**
 * Forwards events to the listener by the ordinal of their status.
 */
public final class EventDispatcher implements ResultCallback {

    /**
     * May be null; every branch checks it, so a null listener turns events into no-ops.
     */
    public final ViewLifecycleCallbacks listener;
    public final FragmentActivity activity;

    public EventDispatcher(ViewLifecycleCallbacks listener, FragmentActivity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void accept(Object event) {
        ViewLifecycleCallbacks listener = this.listener;
        FragmentActivity activity = this.activity;
        AdResult ev = (AdResult) event;
        // Ordinals follow the status enum's declaration order, so reordering its constants changes
        // which callback fires.
        switch (ev.status.ordinal()) {
            case 3:
                if (listener != null) {
                    listener.onDetachView(activity, (AdRequest) ev.data);
                }
                return;
            case 4:
                if (listener != null) {
                    listener.onAttachView(activity, (AdRequest) ev.data);
                }
                return;
            case 7:
                if (listener != null) {
                    listener.onReleaseView(activity, (AdRequest) ev.data);
                }
                return;
            // Every other status is ignored.
            default:
                return;
        }
    }
}
