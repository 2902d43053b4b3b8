// Stands in for ByteDance's content SDK (DPSdk): how long a widget waits for its first ad.
package app.dp.sdk.content.core.ad;

public final class AdWaitConfig {
    private static final AdWaitConfig INSTANCE = new AdWaitConfig();
    private long waitTime = 2000L;

    public static AdWaitConfig getInstance() {
        return INSTANCE;
    }

    public long getWaitTime() {
        return waitTime;
    }

    public void setWaitTime(long millis) {
        waitTime = millis;
    }
}
