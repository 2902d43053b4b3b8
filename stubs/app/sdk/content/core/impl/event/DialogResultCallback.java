// Stands in for ByteDance's content SDK (DPSdk): the event that an ad for a request is ready.
package app.sdk.content.core.impl.event;

import app.core.event.CardEvent;

public class DialogResultCallback extends CardEvent {
    public final String adId;

    public DialogResultCallback(String adId) {
        this.adId = adId;
    }
}
