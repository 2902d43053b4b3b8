// Stands in for ByteDance's content SDK (DPSdk): the SDK's settings: how the player plays a card strip's videos.
package dpsdk.widget.video.card.core.settings;

public final class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();
    public final Config config = new Config();

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public static final class Config {
        public int videoCardPlayMode;
    }
}
