// Stands in for ByteDance's content SDK (DPSdk): starts an SDK page.
package dpsdk.lib.app.launch;

import android.content.Context;
import android.content.Intent;

public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static void start(Context context, Class<?> page, int flags) {
        Intent intent = new Intent(context, page);
        intent.addFlags(flags);
        context.startActivity(intent);
    }
}
