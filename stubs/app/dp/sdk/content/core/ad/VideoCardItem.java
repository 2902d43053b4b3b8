// Stands in for ByteDance's content SDK (DPSdk): a widget's ad slot.
package app.dp.sdk.content.core.ad;

public class VideoCardItem {
    public final String adId;

    public VideoCardItem(String adId) {
        this.adId = adId;
    }
}
