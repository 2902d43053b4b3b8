/*
 * Reports the ad SDK's init result through DefaultNavigator, then passes the same success flag to
 * AppInfoList.adInfo.
 */
package app.dp.ui.setup;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.ui.navigation.DefaultNavigator;
import app.log.hub.Logger;
import app.kv.strings.StringDecoder;

/**
 * Logs the SDK init result and passes it on.
 */
public final class DpInitListener implements DPSdkConfig.InitListener {

    /**
     * The SDK is given this single shared instance.
     */
    public static final DpInitListener instance = new DpInitListener();

    @Override
    public void onInitComplete(boolean z) {
        AppInfoList appInfoList = AppInfoList.EMPTY;
        DefaultNavigator.INSTANCE.info(StringDecoder.decode(new byte[]{}, 118), StringDecoder.decode(new byte[]{}, 172) + z, null);
        // The flag is forwarded whether init succeeded or failed.
        AppInfoList.adInfo.update(z);
    }
}
