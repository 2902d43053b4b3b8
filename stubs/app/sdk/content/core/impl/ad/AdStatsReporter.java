// Stands in for ByteDance's content SDK (DPSdk): the SDK's ad statistics.
package app.sdk.content.core.impl.ad;

import java.util.ArrayList;
import java.util.List;

public final class AdStatsReporter {
    private static final AdStatsReporter INSTANCE = new AdStatsReporter();
    public final List<Integer> fillFailPositions = new ArrayList<>();

    public static AdStatsReporter getInstance() {
        return INSTANCE;
    }

    public void reportFillFail(VideoCardItem item, int firstPos, int followSep, int followPos, int position) {
        fillFailPositions.add(position);
    }
}
