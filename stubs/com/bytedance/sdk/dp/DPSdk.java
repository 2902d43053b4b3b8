// Stands in for ByteDance's content SDK (DPSdk): start-up and the widget factory.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DPSdk {
    private static volatile boolean started;
    private static final IDPWidgetFactory FACTORY = new DPWidgetFactory();

    private DPSdk() {
    }

    // Starts with the app's SDK settings file; without its name there is nothing to start with.
    public static void init(Context context, String configName, DPSdkConfig config) {
        final boolean success = context != null && configName != null && !configName.isEmpty();
        if (context != null) {
            dpsdk.content.feed.core.news.utils.PageType.ZERO = context.getApplicationContext();
            dpsdk.widget.video.card.core.util.ContextHolder.appContext = context.getApplicationContext();
        }
        started = success;
        if (config != null && config.initListener != null) {
            final DPSdkConfig.InitListener listener = config.initListener;
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitComplete(success));
        }
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
