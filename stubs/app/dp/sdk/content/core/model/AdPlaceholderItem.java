// Stands in for ByteDance's content SDK (DPSdk): the row shown while a card strip has no video.
package app.dp.sdk.content.core.model;

public class AdPlaceholderItem extends dpsdk.widget.video.card.core.data.AdPlaceholderItem {
}
