/*
 * Click handler for a feed item that opens the web news screen with the item's code and name and
 * then reports the item as bound. The screen gets a BooleanConsumer for the same item, so the
 * matching onUnbindItem runs later, when that screen delivers its result.
 */
package app.feed.cpu;

import android.content.Context;
import android.view.View;

import app.session.model.ItemInfo;
import app.session.model.ViewLifecycleCallbacks;
import be.quanoren.web.WebNewsActivity;

public final class ItemClickListener implements View.OnClickListener {
    public final CpuFeedAdapter.ItemViewModel itemHolder;

    public ItemClickListener(CpuFeedAdapter.ItemViewModel itemViewModel) {
        this.itemHolder = itemViewModel;
    }

    @Override
    public final void onClick(View view) {
        CpuFeedAdapter.ItemViewModel itemViewModel = this.itemHolder;
        WebNewsActivity.Companion companion = WebNewsActivity.Companion;
        Context context = itemViewModel.context;
        ItemInfo itemInfo = itemViewModel.itemInfo;
        String str = itemInfo.code;
        // A null code or name is replaced by an empty string so the activity is never started with
        // null values.
        String str2 = str == null ? "" : str;
        String str3 = itemInfo.name;
        companion.startActivity(context, str2, str3 != null ? str3 : "", new BooleanConsumer(itemViewModel));
        // onBindItem runs after the start request, and only when a callbacks value is present.
        ViewLifecycleCallbacks value = (ViewLifecycleCallbacks) itemViewModel.callbacks.getValue();
        if (value != null) {
            value.onBindItem(itemViewModel.context, itemViewModel.itemInfo);
        }
    }
}
