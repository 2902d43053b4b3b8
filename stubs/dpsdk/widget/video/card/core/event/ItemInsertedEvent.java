// Stands in for ByteDance's content SDK (DPSdk): a card event: a card was InsertedEvent.
package dpsdk.widget.video.card.core.event;

import app.core.event.CardEvent;
import dpsdk.widget.video.card.core.data.NewsCardModel;

public class ItemInsertedEvent extends CardEvent {
    public final NewsCardModel item;

    public ItemInsertedEvent(NewsCardModel item) {
        this.item = item;
    }
}
