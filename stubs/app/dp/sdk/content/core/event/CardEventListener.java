// Stands in for ByteDance's content SDK (DPSdk): a listener on the content bus.
package app.dp.sdk.content.core.event;

public interface CardEventListener {
    void onEvent(BaseEvent event);
}
