// Stand-in for the ad SDK's load error (obfuscated in the app as app.sdk.strategy.callback.LoadFailure).
package app.sdk.strategy.callback;

public class LoadFailure {
    public final String code;
    public final String message;
    public final String origin;
    public final String detail;

    public LoadFailure(String code, String message, String origin, String detail) {
        this.code = code;
        this.message = message;
        this.origin = origin;
        this.detail = detail;
    }

    public String summary() {
        return "code=" + code + " msg=" + message + " origin=" + origin + " detail=" + detail;
    }
}
