// Stands in for ByteDance's content SDK (DPSdk): the SDK's news settings: the channels of each scene, image corners, tab badges and the indicator colour.
package dpsdk.content.feed.core.news.settings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dpsdk.content.feed.core.news.model.AwardSource;

public final class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    public final Config config = new Config();
    private final Map<String, List<AwardSource.Channel>> channels = new HashMap<>();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public synchronized void setChannels(String scene, List<AwardSource.Channel> list) {
        channels.put(scene, list);
    }

    public synchronized List<AwardSource.Channel> getChannels(String scene) {
        return channels.get(scene);
    }

    public static final class Config {
        public int cornerRadius = 4;
        public int tabBadgeMode;
        public String indicatorColor = "#FFF04142";
    }
}
