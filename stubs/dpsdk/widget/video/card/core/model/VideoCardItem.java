// Stands in for ByteDance's content SDK (DPSdk): a card strip's ad slot.
package dpsdk.widget.video.card.core.model;

public class VideoCardItem {
    public final String adId;

    public VideoCardItem(String adId) {
        this.adId = adId;
    }
}
