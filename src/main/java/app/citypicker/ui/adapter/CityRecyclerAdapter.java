/*
 * Binds city records to RecyclerView rows built from the city_item layout. Each row shows the
 * record's id and puts a header letter from path above the first row of each run of equal paths.
 * The list is assumed sorted by path. Each click hands this holder and its item to
 * HolderClickListener.
 */
package app.citypicker.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.zz.citypicker.views.pull2refresh.SimpleBaseAdapter;

import app.citypicker.ui.Layouts;
import app.citypicker.ui.ViewIds;
import app.citypicker.ui.data.local.model.ItemRecord;
import app.pull.refresh.adapter.HolderClickListener;
import app.pull.refresh.adapter.ItemHolder;

public class CityRecyclerAdapter extends SimpleBaseAdapter<ItemRecord> {
    /**
     * Colour applied to the header letter every time a row shows it.
     */
    public int headerColor;

    public CityRecyclerAdapter(Context context,int headerColor) {
        super(context);
        this.headerColor = headerColor;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(parent, Layouts.city_item) {
            public TextView nameView,letterView;
            @Override
            public void init() {
                letterView= itemView.findViewById(ViewIds.c_item_py_tv);
                nameView = itemView.findViewById(ViewIds.c_item_name_tv);
            }

            @Override
            public void bindItem(Object o, int position) {
                ItemRecord item = ( ItemRecord )o;
                // A fresh listener is set on every bind, so a recycled row reports the item it now
                // shows.
                itemView.setOnClickListener(new HolderClickListener(this,item));
                nameView.setText(item.id);
                boolean showLetter = true;
                // Position 0 keeps showLetter true, so the first row always has a header.
                if (position > 0) {
                    //比较与上一项的索引字母
                    ItemRecord lastItem = CityRecyclerAdapter.this.items.get(position -1);
                    // With paths "A", "A", "B", headers appear at positions 0 and 2 only.
                    showLetter = !TextUtils.equals(lastItem.path, item.path);
                }
                if (showLetter) {
                    letterView.setTextColor(headerColor);
                    letterView.setVisibility(View.VISIBLE);
                    letterView.setText(item.path);
                } else {
                    // Recycled rows may still show an old header, so it must be hidden explicitly.
                    // GONE also removes its space.
                    letterView.setVisibility(View.GONE);
                }
            }
        };
    }

}
