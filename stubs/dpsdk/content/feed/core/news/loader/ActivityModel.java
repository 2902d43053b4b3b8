// Stands in for ByteDance's content SDK (DPSdk): the news loaders, kept per widget.
package dpsdk.content.feed.core.news.loader;

import java.util.HashSet;
import java.util.Set;

public final class ActivityModel {
    private static final ActivityModel INSTANCE = new ActivityModel();
    public final Set<Integer> active = new HashSet<>();

    public static ActivityModel getInstance() {
        return INSTANCE;
    }

    public void clear(int widgetId) {
        active.remove(widgetId);
    }
}
