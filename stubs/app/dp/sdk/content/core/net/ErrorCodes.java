// Stands in for ByteDance's content SDK (DPSdk): the messages of the SDK's request errors.
package app.dp.sdk.content.core.net;

public final class ErrorCodes {
    private ErrorCodes() {
    }

    public static String getMessage(int code) {
        switch (code) {
            case -3:
                return "no data";
            case -1:
                return "network error";
            default:
                return "error " + code;
        }
    }
}
