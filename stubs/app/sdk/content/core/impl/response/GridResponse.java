// Stands in for ByteDance's content SDK (DPSdk): a grid feed page.
package app.sdk.content.core.impl.response;

import java.util.ArrayList;
import java.util.List;

import app.sdk.content.core.impl.model.NewsCardModel;

public class GridResponse extends ConfirmDialogFragment {
    private final List<NewsCardModel> feeds;

    public GridResponse(String reqId, List<NewsCardModel> feeds) {
        this.reqId = reqId;
        this.feeds = new ArrayList<>(feeds);
    }

    public List<NewsCardModel> getFeeds() {
        return feeds;
    }
}
