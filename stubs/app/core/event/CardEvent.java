// Stands in for ByteDance's content SDK (DPSdk): an event on the live card bus.
package app.core.event;

public class CardEvent {
}
