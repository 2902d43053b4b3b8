// Stands in for ByteDance's content SDK (DPSdk): a page of video cards.
package app.dp.sdk.content.core.response;

import java.util.ArrayList;
import java.util.List;

import app.dp.sdk.content.core.model.NewsCardModel;

public class VideoCardResponse extends BaseResponse {
    private final List<NewsCardModel> items;

    public VideoCardResponse(String reqId, List<NewsCardModel> items) {
        this.reqId = reqId;
        this.items = new ArrayList<>(items);
    }

    public List<NewsCardModel> getItems() {
        return items;
    }
}
