// Stands in for ByteDance's content SDK (DPSdk): the SDK's ad statistics.
package app.dp.sdk.content.core.ad;

import java.util.ArrayList;
import java.util.List;

public final class AdReporter {
    private static final AdReporter INSTANCE = new AdReporter();
    public final List<Integer> fillFailPositions = new ArrayList<>();

    public static AdReporter getInstance() {
        return INSTANCE;
    }

    public void onFillFail(VideoCardItem item, int firstPos, int followSep, int followPos, int position) {
        fillFailPositions.add(position);
    }
}
