// Stands in for ByteDance's content SDK (DPSdk): the row shown while a card strip has no video.
package dpsdk.widget.video.card.core.data;

public class AdPlaceholderItem {
}
