// Stands in for ByteDance's content SDK (DPSdk): a listener on the SDK's card bus.
package app.sdk.content.core.impl.bus;

public interface CardEventListener {
    void onEvent(CardEvent event);
}
