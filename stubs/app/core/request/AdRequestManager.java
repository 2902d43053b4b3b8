// Stands in for ByteDance's content SDK (DPSdk): the live card server: answers a request with the next page it is given, or an error when it has none.
package app.core.request;

import java.util.ArrayDeque;
import java.util.Deque;

import app.core.data.ItemBindingBase;
import app.core.query.RequestParams;

public final class AdRequestManager {
    private static final AdRequestManager INSTANCE = new AdRequestManager();
    private final Deque<ItemBindingBase> pages = new ArrayDeque<>();
    public RequestParams lastParams;

    public static AdRequestManager getInstance() {
        return INSTANCE;
    }

    public synchronized void enqueue(ItemBindingBase page) {
        pages.addLast(page);
    }

    public synchronized void clear() {
        pages.clear();
    }

    public void load(Callback callback, RequestParams params, Object extra) {
        ItemBindingBase page;
        synchronized (this) {
            lastParams = params;
            page = pages.pollFirst();
        }
        if (page == null) {
            callback.onError(-1, "network error");
        } else {
            callback.onSuccess(page);
        }
    }

    public interface Callback {
        void onSuccess(ItemBindingBase page);

        void onError(int code, String message);
    }
}
