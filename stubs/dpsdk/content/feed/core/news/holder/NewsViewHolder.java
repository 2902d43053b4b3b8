// Stands in for ByteDance's content SDK (DPSdk): a news row: its views and its image loads.
package dpsdk.content.feed.core.news.holder;

import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Map;

public class NewsViewHolder {
    public final View itemView;
    public final Map<Integer, String> loaded = new HashMap<>();

    public NewsViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getView(int id) {
        return itemView.findViewById(id);
    }

    // Loads the image into the view with the id, at the given size.
    public void loadImage(int id, String url, int width, int height) {
        View view = getView(id);
        loaded.put(id, url);
        if (view instanceof ImageView && url != null && !url.isEmpty()) {
            view.setTag(url);
        }
    }
}
