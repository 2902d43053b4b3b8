// Stands in for ByteDance's content SDK (DPSdk): the messages of the SDK's request errors.
package app.sdk.content.core.impl.net;

public final class ErrorMessages {
    private ErrorMessages() {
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
