/*
 * Handles a row click in SimpleBaseAdapter by passing the item at the captured position to the
 * adapter's item callback. Nothing happens when no callback is set.
 */
package app.pull.refresh.adapter;

import android.view.View;

import app.citypicker.ui.data.local.model.ItemRecord;
import app.pull.refresh.listener.ItemCallback;

import com.tz.gg.zz.citypicker.ui.CityPickerActivity;
import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

public class ItemClickListener implements View.OnClickListener {

    public final int position;
    public final SimpleBaseAdapter adapter;

    public ItemClickListener(SimpleBaseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ItemCallback callback = adapter.itemCallback;
        if (callback != null) {
            // The item read is whatever sits at that index at click time. The callback must be a
            // CityPickerActivity and the item an ItemRecord, or the casts throw
            // ClassCastException.
            Object item = adapter.items.get(position);
            ((CityPickerActivity) callback).chooseCity((ItemRecord) item);
        }
    }
}
