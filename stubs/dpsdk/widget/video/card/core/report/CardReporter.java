// Stands in for ByteDance's content SDK (DPSdk): the card strip's click report.
package dpsdk.widget.video.card.core.report;

import java.util.ArrayList;
import java.util.List;

public class CardReporter {
    public final List<String> reported = new ArrayList<>();

    public void report(String scene) {
        reported.add(scene);
    }
}
