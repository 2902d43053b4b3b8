/*
 * Supplies a logger that writes to Logcat under the Database tag and a transformer that passes
 * each stream through unchanged.
 */
package app.persistence.core;

import android.util.Log;

import io.reactivex.rxjava3.core.ObservableTransformer;

public final class QueryConfig {

    public interface Model {
        void log(String message);
    }

    public static final Model model = message -> Log.d("Database", message);

    public static final ObservableTransformer<Object, Object> binding = upstream -> upstream;
}
