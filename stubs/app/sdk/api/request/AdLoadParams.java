// Stand-in for the ad SDK's load parameters (obfuscated in the app as app.sdk.api.request.AdLoadParams).
package app.sdk.api.request;

public class AdLoadParams {
    private final String positionName;

    public AdLoadParams(String positionName) {
        this.positionName = positionName;
    }

    public String describe() {
        return "position=" + positionName;
    }
}
