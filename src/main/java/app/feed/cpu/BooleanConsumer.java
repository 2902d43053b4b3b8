/*
 * Completion callback handed to the web news screen when an item is opened; it logs the Boolean
 * result and then tells the item's lifecycle callbacks, if any are set, that the item is unbound.
 */
package app.feed.cpu;

import app.model3.ResultCallback;
import app.log.hub.Logger;
import app.ui.navigation.DefaultNavigator;
import app.session.model.ViewLifecycleCallbacks;
import app.kv.strings.StringDecoder;
import app.kv.strings.StringDecoder;

public final class BooleanConsumer implements ResultCallback {
    public final CpuFeedAdapter.ItemViewModel itemHolder;

    public BooleanConsumer(CpuFeedAdapter.ItemViewModel itemViewModel) {
        this.itemHolder = itemViewModel;
    }

    @Override
    public final void accept(Object obj) {
        CpuFeedAdapter.ItemViewModel itemViewModel = this.itemHolder;
        // The cast means any non-Boolean result throws ClassCastException before the log or the
        // callback runs.
        Boolean result = (Boolean) obj;
        DefaultNavigator.INSTANCE.info(StringDecoder.decode(new byte[]{}, 249), StringDecoder.decodeString(new byte[]{}, 170) + result, null);
        // The callbacks holder may have no value yet; in that case only the log line is written.
        ViewLifecycleCallbacks value = (ViewLifecycleCallbacks) itemViewModel.callbacks.getValue();
        if (value != null) {
            value.onUnbindItem(itemViewModel.context, itemViewModel.itemInfo);
        }
    }
}
