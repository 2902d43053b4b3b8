// Stands in for ByteDance's content SDK (DPSdk): an event on the video card bus.
package dpsdk.widget.video.card.core.bus;

public class CardEvent {
}
