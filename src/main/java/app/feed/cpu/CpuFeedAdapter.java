package app.feed.cpu;

import android.content.Context;

import app.session.model.ItemInfo;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class CpuFeedAdapter {
    private CpuFeedAdapter() {
    }

    // What a news row's click needs: where it shows, its item and the callbacks of its slot.
    public static final class ItemViewModel {
        public final Context context;
        public final ItemInfo itemInfo;
        public final Lazy<Object> callbacks;

        public ItemViewModel(Context context, ItemInfo itemInfo, Lazy<Object> callbacks) {
            this.context = context;
            this.itemInfo = itemInfo;
            this.callbacks = callbacks;
        }

        public ItemViewModel(News360Repository.NewsItemBinder binder) {
            this(binder.getContext(), binder.getInfo(), LazyKt.lazy(binder::getKeywordScreen));
        }
    }
}
