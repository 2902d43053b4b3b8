// Stand-in for the ad SDK's config-result listener (obfuscated in the app as app.sdk.core.config.remote.listener.ConfigResultListener).
package app.sdk.core.config.remote.listener;

import com.vimedia.core.kinetic.api.Constant;

public interface ConfigResultListener {
    void onConfigResult(Constant.CFGTYPE type, Constant.CFGCODE code);
}
