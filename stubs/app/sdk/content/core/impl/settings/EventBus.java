// Stands in for ByteDance's content SDK (DPSdk): the SDK's settings: where the grid feed places its ads.
package app.sdk.content.core.impl.settings;

public final class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    public final GridAd gridAd = new GridAd();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public static final class GridAd {
        public int firstPos = 3;
        public int followSep = 6;
        public int followPos = 6;
        public int altFirstPos = 4;
        public int altFollowSep = 8;
        public int altFollowPos = 8;
    }
}
