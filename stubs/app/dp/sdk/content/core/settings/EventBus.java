// Stands in for ByteDance's content SDK (DPSdk): the SDK's settings: where a card strip places its ads.
package app.dp.sdk.content.core.settings;

public final class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    public final Config config = new Config();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public static final class Config {
        public int firstAdPosition = 3;
        public int followAdSeparation = 4;
        public int followAdPosition = 5;
    }
}
