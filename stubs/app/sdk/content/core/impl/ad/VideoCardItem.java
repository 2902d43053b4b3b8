// Stands in for ByteDance's content SDK (DPSdk): an ad slot of a widget.
package app.sdk.content.core.impl.ad;

public class VideoCardItem {
    public final String adId;

    public VideoCardItem(String adId) {
        this.adId = adId;
    }
}
