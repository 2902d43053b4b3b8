/*
 * List delegate that claims EmptyScreenBinding and AdPlaceholderItem items and shows each in a
 * bare TextView holding String.valueOf(item). The public recyclerView and params fields are not
 * read by any method here.
 */
package app.video.card.presenter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;

import app.dp.sdk.content.core.adapter.ItemDelegate;

// The place of an ad, or the placeholder of an empty strip.
public class AdDelegate extends ItemDelegate {
    public RecyclerView recyclerView;
    public DPWidgetVideoCardParams params;

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof app.dp.sdk.content.core.model.EmptyScreenBinding || item instanceof dpsdk.widget.video.card.core.data.AdPlaceholderItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(item));
    }
}
