// Stands in for ByteDance's content SDK (DPSdk): an event on the SDK's card bus.
package app.sdk.content.core.impl.bus;

public class CardEvent {
}
