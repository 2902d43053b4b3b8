// Stands in for ByteDance's content SDK (DPSdk): the news its widgets show, as the feed would deliver it.
package com.bytedance.sdk.dp;

import java.util.List;

public final class DPNews {
    private DPNews() {
    }

    public static void setNews(List<String> titles) {
        synchronized (DPWidgetFactory.NEWS) {
            DPWidgetFactory.NEWS.clear();
            DPWidgetFactory.NEWS.addAll(titles);
        }
    }
}
