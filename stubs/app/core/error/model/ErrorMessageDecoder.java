// Stand-in for the ad SDK's load error report (obfuscated in the app as app.core.error.model.ErrorMessageDecoder).
package app.core.error.model;

public class ErrorMessageDecoder {
    private final String message;

    public ErrorMessageDecoder(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
