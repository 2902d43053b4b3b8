// Stand-in for the ad SDK's event bridge (obfuscated in the app as ad.sdk.bridge.api.AdGlue): sends an ad's show/click/close events to its listener.
package ad.sdk.bridge.api;

import com.vimedia.ad.common.ADParam;

public final class AdGlue {
    private AdGlue() {
    }

    public static void bind(ADParam param, EventListener listener) {
        param.setEventListener(listener);
    }

    public interface EventListener {
        void onAdClosed(ADParam adInfo);

        void onAdError();

        void onAdShown(ADParam adInfo);

        void onAdClicked(ADParam adInfo);

        void onAdImpression(ADParam adInfo);

        void onAdFailedToShow(ADParam adInfo, AdError adError);
    }
}
