// Stands in for ByteDance's content SDK (DPSdk): one content item of a feed.
package app.sdk.content.core.impl.model;

import java.util.ArrayList;
import java.util.List;

public class NewsCardModel {
    public long groupId;
    public String title = "";
    public String category = "";
    public AuthorInfo author;
    public boolean stick;
    public int videoDuration;
    public long videoSize;
    public int contentType;
    public List<String> coverList = new ArrayList<>();

    public NewsCardModel(long groupId, String title) {
        this.groupId = groupId;
        this.title = title;
    }

    public int getContentType() {
        return contentType;
    }
}
