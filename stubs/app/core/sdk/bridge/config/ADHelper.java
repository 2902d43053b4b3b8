// Stand-in for the ad SDK's config holder (obfuscated in the app as app.core.sdk.bridge.config.ADHelper): no config is fetched; it holds the one handed to it and tells the config manager's listeners when one with positions arrives.
package app.core.sdk.bridge.config;

import app.core.kit.base.config.ConfigManager;
import app.sdk.core.config.remote.listener.ConfigResultListener;
import com.vimedia.core.kinetic.api.Constant;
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
        if (adConfig.o0OoOoOO == null) return;
        for (Object listener : ConfigManager.getInstance().getListeners()) {
            if (listener instanceof ConfigResultListener) {
                ((ConfigResultListener) listener).onConfigResult(Constant.CFGTYPE.CTYPE_AD, Constant.CFGCODE.SUCCESS);
            }
        }
    }
}
