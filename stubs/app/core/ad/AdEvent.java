// Stands in for ByteDance's content SDK (DPSdk): the event that the ad of a request is ready.
package app.core.ad;

import app.core.event.CardEvent;

public class AdEvent extends CardEvent {
    public final String tag;

    public AdEvent(String tag) {
        this.tag = tag;
    }
}
