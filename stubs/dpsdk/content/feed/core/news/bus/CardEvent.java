// Stands in for ByteDance's content SDK (DPSdk): an event on the news bus.
package dpsdk.content.feed.core.news.bus;

public class CardEvent {
}
