// Stands in for ByteDance's content SDK (DPSdk): the news bus: events posted go to every registered listener.
package dpsdk.content.feed.core.news.bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CardEventBus {
    private static final CardEventBus INSTANCE = new CardEventBus();

    public final List<CardEventListener> listeners = new CopyOnWriteArrayList<>();

    public static CardEventBus getInstance() {
        return INSTANCE;
    }

    public void register(CardEventListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void post(CardEvent event) {
        for (CardEventListener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
