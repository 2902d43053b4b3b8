package app.main.common.base.nav.model;

import app.session.model.ViewLifecycleCallbacks;

// A news screen's lifecycle handler as the list pages tell it about their content.
public final class ActionDialogFragment {
    public final ViewLifecycleCallbacks handler;

    public ActionDialogFragment(ViewLifecycleCallbacks handler) {
        this.handler = handler;
    }

    public void onVisibilityChanged(boolean visible) {
        handler.onVisibilityChanged(visible);
    }
}
