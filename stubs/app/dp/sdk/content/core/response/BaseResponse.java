// Stands in for ByteDance's content SDK (DPSdk): a content answer's common part.
package app.dp.sdk.content.core.response;

public class BaseResponse {
    public String reqId;
}
