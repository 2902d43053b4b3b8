// Stands in for ByteDance's content SDK (DPSdk): a card event: a card was removed, with the card that takes its place, if any.
package dpsdk.widget.video.card.core.event;

import app.core.event.CardEvent;
import dpsdk.widget.video.card.core.data.NewsCardModel;

public class ItemRemovedEvent extends CardEvent {
    public final NewsCardModel removedItem;
    public final NewsCardModel replacement;

    public ItemRemovedEvent(NewsCardModel removedItem, NewsCardModel replacement) {
        this.removedItem = removedItem;
        this.replacement = replacement;
    }
}
