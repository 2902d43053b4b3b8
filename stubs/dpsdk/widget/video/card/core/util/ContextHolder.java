// Stands in for ByteDance's content SDK (DPSdk): the context the SDK was started with.
package dpsdk.widget.video.card.core.util;

import android.content.Context;

public final class ContextHolder {
    public static Context appContext;

    private ContextHolder() {
    }
}
