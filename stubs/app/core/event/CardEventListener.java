// Stands in for ByteDance's content SDK (DPSdk): a listener on the live card bus.
package app.core.event;

public interface CardEventListener {
    void onEvent(CardEvent event);
}
