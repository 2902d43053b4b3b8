// Stands in for ByteDance's content SDK (DPSdk): the live card refresh: it keeps who asked for it last.
package app.core.refresh.loader;

import app.core.callback.ActivityModel;

public final class AdLoader {
    public static ActivityModel lastRequester;
    public static int loads;

    private AdLoader() {
    }

    public static void load(ActivityModel requester) {
        lastRequester = requester;
        loads++;
    }
}
