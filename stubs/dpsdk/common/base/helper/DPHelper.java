// Stands in for ByteDance's content SDK (DPSdk): its helper: the content filter switch and the click report.
package dpsdk.common.base.helper;

import java.util.ArrayList;
import java.util.List;

public final class DPHelper {
    public static boolean filterDisabled;
    public static final List<String> clicks = new ArrayList<>();

    private DPHelper() {
    }

    public static boolean isFilterDisabled() {
        return filterDisabled;
    }

    public static void reportClick(String category, int position, String scene, Object item, Object extra) {
        clicks.add(category + ":" + scene);
    }
}
