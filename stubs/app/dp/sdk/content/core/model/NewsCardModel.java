// Stands in for ByteDance's content SDK (DPSdk): one video of a card strip, with what the widget reports of it.
package app.dp.sdk.content.core.model;

import java.util.ArrayList;
import java.util.List;

public class NewsCardModel extends dpsdk.widget.video.card.core.data.NewsCardModel {
    public long groupId;
    public String title = "";
    public String category = "";
    public AuthorInfo author;
    public boolean isStick;
    public boolean invalid;
    public int videoDuration;
    public long videoSize;
    public int contentType;
    public List<String> coverList = new ArrayList<>();

    public NewsCardModel(long groupId, String title) {
        super(groupId);
        this.groupId = groupId;
        this.title = title;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public int getContentType() {
        return contentType;
    }
}
