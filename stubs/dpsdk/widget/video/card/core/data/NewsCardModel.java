// Stands in for ByteDance's content SDK (DPSdk): one video card.
package dpsdk.widget.video.card.core.data;

public class NewsCardModel {
    public long id;
    public boolean video = true;
    public boolean filtered;

    public NewsCardModel(long id) {
        this.id = id;
    }

    public boolean isVideo() {
        return video;
    }

    public boolean isFiltered() {
        return filtered;
    }
}
