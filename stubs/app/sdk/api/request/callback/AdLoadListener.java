// Stand-in for the ad SDK's load listener (obfuscated in the app as app.sdk.api.request.callback.AdLoadListener).
package app.sdk.api.request.callback;

import com.vimedia.ad.common.ADParam;

import app.sdk.api.request.AdLoadParams;

public interface AdLoadListener {
    void onAdLoaded(ADParam ad);

    void onLoadFinished();

    void logAdInfo(ADParam ad, AdLoadParams params);
}
