/*
 * Builds the item delegates for a video card list and hands some of them the shared rendering
 * inputs. The superclass constructor runs first. The constructor then copies the RecyclerView,
 * widget params, current index, host and ad model into whichever delegate fields are already set.
 * Only the video, header and load-more delegates get values here; the ad and footer delegates
 * receive nothing.
 */
package app.video.card.presenter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.proguard.at.a_2;

import java.util.ArrayList;
import java.util.List;

import app.dp.sdk.content.core.ad.VideoCardItem;
import app.dp.sdk.content.core.adapter.ItemDelegate;

public class VideoCardAdapter extends a_2 {
    public VideoDelegate videoDelegate;
    public HeaderDelegate headerDelegate;
    public AdDelegate adDelegate;
    public FooterDelegate footerDelegate;
    public LoadMoreDelegate loadMoreDelegate;

    public interface VideoCardHost {

    }

    public VideoCardAdapter(Context context, DPWidgetVideoCardParams params, VideoCardItem adModel, VideoCardHost host, RecyclerView recyclerView, int currentIndex) {
        super(context);

        // the delegates are assigned in a_5()
        if (videoDelegate != null) {
            videoDelegate.recyclerView = recyclerView;
            videoDelegate.params = params;
            // currentIndex is written through the class name, so it is static and shared by every
            // VideoDelegate, not just this adapter's.
            VideoDelegate.currentIndex = currentIndex;
            videoDelegate.host = host;
            videoDelegate.adModel = adModel;
        }

        if (headerDelegate != null) {
            headerDelegate.recyclerView = recyclerView;
            headerDelegate.currentIndex = currentIndex;
            headerDelegate.params = params;
        }

        if (loadMoreDelegate != null) {
            loadMoreDelegate.recyclerView = recyclerView;
            loadMoreDelegate.currentIndex = currentIndex;
            loadMoreDelegate.params = params;
        }
    }

    @Override
    public List<ItemDelegate> a_5() {
        // A fresh set of delegates is created on each call, replacing any earlier ones, so the
        // fields point at the instances in the most recently returned list.
        headerDelegate = new HeaderDelegate();
        videoDelegate = new VideoDelegate();
        adDelegate = new AdDelegate();
        footerDelegate = new FooterDelegate();
        loadMoreDelegate = new LoadMoreDelegate();
        ArrayList<ItemDelegate> delegates = new ArrayList<>(2);
        delegates.add(headerDelegate);
        delegates.add(videoDelegate);
        delegates.add(adDelegate);
        delegates.add(footerDelegate);
        delegates.add(loadMoreDelegate);
        return delegates;
    }
}
