// Stand-in for the ad SDK's show error (obfuscated in the app as ad.sdk.bridge.api.AdError).
package ad.sdk.bridge.api;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String errorMessage() {
        return message;
    }
}
