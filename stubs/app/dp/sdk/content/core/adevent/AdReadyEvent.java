// Stands in for ByteDance's content SDK (DPSdk): the event that an ad of a slot is ready.
package app.dp.sdk.content.core.adevent;

import app.core.event.CardEvent;

public class AdReadyEvent extends CardEvent {
    public final String id;

    public AdReadyEvent(String id) {
        this.id = id;
    }
}
