// Stands in for ByteDance's content SDK (DPSdk): a live card request.
package app.core.query;

public class RequestParams {
    public String scene;
    public String action;
    public String extra;

    public static RequestParams obtain() {
        return new RequestParams();
    }
}
