// Stands in for ByteDance's content SDK (DPSdk): a feed answer's common part.
package app.sdk.content.core.impl.response;

public class ConfirmDialogFragment {
    public String reqId;
}
