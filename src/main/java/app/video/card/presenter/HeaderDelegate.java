/*
 * Claims list items that are HeaderDelegate.Item and shows each in a bare TextView built from the
 * parent's context. The text is String.valueOf of the item, and Item overrides no toString, so it
 * shows Object's default class-and-hash form.
 */
package app.video.card.presenter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;

import app.dp.sdk.content.core.adapter.ItemDelegate;

// The strip's header row.
public class HeaderDelegate extends ItemDelegate {
    public RecyclerView recyclerView;
    public DPWidgetVideoCardParams params;
    public int currentIndex;

    // The header's item.
    public static final class Item {
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof Item;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract; this
        // holder keeps no view references beyond itemView.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(item));
    }
}
