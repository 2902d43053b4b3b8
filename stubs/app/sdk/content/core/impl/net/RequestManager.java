// Stands in for ByteDance's content SDK (DPSdk): the feed server: answers a request with the next page it is given, or an error when it has none.
package app.sdk.content.core.impl.net;

import app.dp.sdk.content.core.net.ErrorCodes;
import java.util.ArrayDeque;
import java.util.Deque;

import app.sdk.content.core.impl.request.FeedRequest;
import app.sdk.content.core.impl.response.GridResponse;

public final class RequestManager {
    private static final RequestManager INSTANCE = new RequestManager();
    private final Deque<GridResponse> pages = new ArrayDeque<>();
    public FeedRequest lastRequest;

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    // The pages the server would send, in order.
    public synchronized void enqueue(GridResponse page) {
        pages.addLast(page);
    }

    public synchronized void clear() {
        pages.clear();
    }

    public void request(RequestCallback callback, FeedRequest request, Object extra) {
        GridResponse page;
        synchronized (this) {
            lastRequest = request;
            page = pages.pollFirst();
        }
        if (page == null) {
            callback.onError(-1, ErrorCodes.getMessage(-1), null);
        } else {
            callback.onSuccess(page);
        }
    }
}
