// Stands in for ByteDance's content SDK (DPSdk): the answer of a feed request.
package app.sdk.content.core.impl.net;

public interface RequestCallback {
    void onSuccess(Object response);

    void onError(int code, String message, Object response);
}
