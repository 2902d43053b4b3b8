// Stand-in for the ad SDK's config holder (obfuscated in the app as app.core.sdk.bridge.config.ADHelper): no config is fetched, so it holds none.
package app.core.sdk.bridge.config;

import com.vimedia.core.kinetic.config.ADConfig;

public final class ADHelper {
    private static final ADHelper INSTANCE = new ADHelper();

    private ADConfig adConfig = new ADConfig(null);

    public static ADHelper getInstance() {
        return INSTANCE;
    }

    public ADConfig getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(ADConfig adConfig) {
        this.adConfig = adConfig;
    }
}
