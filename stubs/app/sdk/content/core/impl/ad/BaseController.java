// Stands in for ByteDance's content SDK (DPSdk): the SDK's ad settings.
package app.sdk.content.core.impl.ad;

public final class BaseController {
    private static final BaseController INSTANCE = new BaseController();
    private long adWaitTime = 2000L;

    public static BaseController getInstance() {
        return INSTANCE;
    }

    public long getAdWaitTime() {
        return adWaitTime;
    }

    public void setAdWaitTime(long millis) {
        adWaitTime = millis;
    }
}
