// Stand-in for the ad SDK's analytics (TJ) manager: keeps the events it is given.
package com.vimedia.tj;

import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TJManager {
    public static final class Event {
        public final String name;
        public final Map<String, String> params;

        Event(String name, Map<String, String> params) {
            this.name = name;
            this.params = params;
        }
    }

    private static final TJManager INSTANCE = new TJManager();

    private final List<Event> events = new ArrayList<>();

    public static TJManager getInstance() {
        return INSTANCE;
    }

    public synchronized void event(Context context, String name, Map<String, String> params) {
        events.add(new Event(name, params == null ? new HashMap<>() : new HashMap<>(params)));
    }

    public synchronized List<Event> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
