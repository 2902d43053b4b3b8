// Stands in for ByteDance's content SDK (DPSdk): the widget ad manager: how many ads are ready for an ad slot.
package app.dp.sdk.content.core.ad;

import java.util.HashMap;
import java.util.Map;

public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private final Map<String, Integer> ready = new HashMap<>();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setReady(String adId, int count) {
        ready.put(adId, count);
    }

    public synchronized boolean hasAd(VideoCardItem item, int index) {
        if (item == null) return false;
        Integer count = ready.get(item.adId);
        return count != null && index < count;
    }
}
