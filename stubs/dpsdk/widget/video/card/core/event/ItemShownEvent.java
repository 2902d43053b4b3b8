// Stands in for ByteDance's content SDK (DPSdk): a card event: a card was ShownEvent.
package dpsdk.widget.video.card.core.event;

import app.core.event.CardEvent;
import dpsdk.widget.video.card.core.data.NewsCardModel;

public class ItemShownEvent extends CardEvent {
    public final NewsCardModel item;

    public ItemShownEvent(NewsCardModel item) {
        this.item = item;
    }
}
