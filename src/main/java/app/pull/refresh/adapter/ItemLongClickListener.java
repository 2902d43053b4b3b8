/*
 * Forwards a long press in SimpleBaseAdapter to the adapter's long-click callback, with the item
 * at the captured position.
 */
package app.pull.refresh.adapter;

import android.view.View;

import app.pull.refresh.listener.ItemLongClickCallback;

import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

/**
 * desc: item长点击
 */
public class ItemLongClickListener implements View.OnLongClickListener {

    public final SimpleBaseAdapter adapter;
    public final int position;

    public ItemLongClickListener(SimpleBaseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        ItemLongClickCallback callback = adapter.itemLongClickCallback;
        if (callback == null) {
            // With no callback set, the long press is reported as not consumed.
            return false;
        }

        Object item = adapter.items.get(position);

        // The callback's result is returned unchanged and decides whether the press counts as
        // consumed.
        return callback.onItemLongClick(item, position);
    }
}
