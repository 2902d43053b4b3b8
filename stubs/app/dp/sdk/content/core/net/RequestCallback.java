// Stands in for ByteDance's content SDK (DPSdk): the answer of a content request.
package app.dp.sdk.content.core.net;

public interface RequestCallback {
    void onResponse(Object response);

    void onFailure(int code, String msg, Object response);
}
