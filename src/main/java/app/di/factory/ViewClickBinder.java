package app.di.factory;

import android.view.View;

// Handles a tap on a news row.
public interface ViewClickBinder {
    void bind(FeedItem item, View view);
}
