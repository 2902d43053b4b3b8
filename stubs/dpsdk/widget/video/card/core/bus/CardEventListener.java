// Stands in for ByteDance's content SDK (DPSdk): a listener on the video card bus.
package dpsdk.widget.video.card.core.bus;

public interface CardEventListener {
    void onEvent(CardEvent event);
}
