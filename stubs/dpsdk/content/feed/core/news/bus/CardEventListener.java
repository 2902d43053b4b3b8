// Stands in for ByteDance's content SDK (DPSdk): a listener on the news bus.
package dpsdk.content.feed.core.news.bus;

public interface CardEventListener {
    void onEvent(CardEvent event);
}
