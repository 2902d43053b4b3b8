// Stands in for ByteDance's content SDK (DPSdk): a feed request.
package app.sdk.content.core.impl.request;

public class FeedRequest {
    public String action;
    public String scene;
    public String channel;
    public String show;

    public static FeedRequest create() {
        return new FeedRequest();
    }
}
