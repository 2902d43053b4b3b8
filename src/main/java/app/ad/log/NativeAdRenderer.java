/*
 * Callback that hands an ad container and its list of clickable views to the stored native ad data
 * through its oo0OoOo0 method.
 */
package app.ad.log;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.nat.NativeData;

import java.util.List;

import app.model3.ResultCallback2;

public final class NativeAdRenderer implements ResultCallback2 {

    public final NativeData nativeAd;

    public NativeAdRenderer(NativeData nativeData) {
        this.nativeAd = nativeData;
    }

    @Override
    public void onResult(Object obj, Object obj2) {
        NativeData nativeData = this.nativeAd;
        ViewGroup adContainer = (ViewGroup) obj;
        List<View> clickableViews = (List) obj2;
        // Both layout dimensions are -1, MATCH_PARENT, so the ad view fills the container.
        nativeData.oo0OoOo0(adContainer, clickableViews, new FrameLayout.LayoutParams(-1, -1));
    }
}
