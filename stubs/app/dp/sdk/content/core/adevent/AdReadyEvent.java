// Stands in for ByteDance's content SDK (DPSdk): the event that an ad of a slot is ready.
package app.dp.sdk.content.core.adevent;

import app.dp.sdk.content.core.event.BaseEvent;

public class AdReadyEvent extends BaseEvent {
    public final String id;

    public AdReadyEvent(String id) {
        this.id = id;
    }
}
