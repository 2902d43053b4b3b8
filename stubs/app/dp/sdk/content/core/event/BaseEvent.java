// Stands in for ByteDance's content SDK (DPSdk): an event on the content bus.
package app.dp.sdk.content.core.event;

public class BaseEvent {
}
