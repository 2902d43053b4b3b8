// Stands in for ByteDance's content SDK (DPSdk): the video card bus: events posted go to every registered listener.
package dpsdk.widget.video.card.core.bus;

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
