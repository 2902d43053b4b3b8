// Stand-in for the ad SDK's table of load listeners by strategy name (obfuscated in the app as app.sdk.strategy.callback.StrategyRegistry).
package app.sdk.strategy.callback;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

import app.sdk.api.request.callback.AdLoadListener;

public final class StrategyRegistry {
    private static final StrategyRegistry INSTANCE = new StrategyRegistry();

    public final Map<String, AdLoadListener> callbacks = new NullableMap();

    public static StrategyRegistry getInstance() {
        return INSTANCE;
    }

    private static final class NullableMap extends ConcurrentHashMap<String, AdLoadListener> {
        @Override
        public AdLoadListener put(String key, AdLoadListener value) {
            return value == null ? remove(key) : super.put(key, value);
        }
    }
}
