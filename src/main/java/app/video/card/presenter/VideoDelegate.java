/*
 * Claims rows whose item is the imported dpsdk NewsCardModel and shows each as a bare TextView.
 * Binding accepts two NewsCardModel classes. An item of the app.dp.sdk model class shows its
 * title, and any other item is cast to the imported class and shows its id.
 */
package app.video.card.presenter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;

import app.dp.sdk.content.core.ad.VideoCardItem;
import app.dp.sdk.content.core.adapter.ItemDelegate;
import dpsdk.widget.video.card.core.data.NewsCardModel;

// A video card row: its title.
public class VideoDelegate extends ItemDelegate {
    /**
     * Static, so one value is shared by every VideoDelegate and exists with no instance at all.
     */
    public static int currentIndex;
    public RecyclerView recyclerView;
    public DPWidgetVideoCardParams params;
    public VideoCardAdapter.VideoCardHost host;
    public VideoCardItem adModel;

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof NewsCardModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item, int position) {
        // An item of neither class reaches the second cast and throws ClassCastException.
        String text = item instanceof app.dp.sdk.content.core.model.NewsCardModel
                ? ((app.dp.sdk.content.core.model.NewsCardModel) item).title
                : String.valueOf(((NewsCardModel) item).id);
        ((TextView) holder.itemView).setText(text);
    }
}
