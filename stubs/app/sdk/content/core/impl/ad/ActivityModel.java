// Stands in for ByteDance's content SDK (DPSdk): the widget ad manager: how many ads are ready for an ad slot.
package app.sdk.content.core.impl.ad;

import java.util.HashMap;
import java.util.Map;

public final class ActivityModel {
    private static final ActivityModel INSTANCE = new ActivityModel();
    private final Map<String, Integer> ready = new HashMap<>();

    public static ActivityModel getInstance() {
        return INSTANCE;
    }

    // The ads the SDK has loaded for a slot.
    public synchronized void setReady(String adId, int count) {
        ready.put(adId, count);
    }

    public synchronized boolean hasAd(VideoCardItem item, int index) {
        if (item == null) return false;
        Integer count = ready.get(item.adId);
        return count != null && index < count;
    }
}
