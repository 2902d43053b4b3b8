/*
 * Callback that receives a ViewBundle and registers its anchor view, plus the left and right view
 * lists, for interaction on the stored CPU data item. Status events go to a CpuStatusCallback
 * built from the anchor's context, the bundle's key and the stored item info.
 */
package app.feed.cpu;

import android.content.Context;
import android.view.View;

import app.model3.ResultCallback;
import app.session.model.ItemInfo;
import app.session.model.ViewBundle;
import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

public final class ViewInteractionConsumer implements ResultCallback {
    public final IBasicCPUData cpuData;
    public final ItemInfo itemInfo;

    public ViewInteractionConsumer(IBasicCPUData iBasicCPUData, ItemInfo itemInfo) {
        this.cpuData = iBasicCPUData;
        this.itemInfo = itemInfo;
    }

    @Override
    public final void accept(Object obj) {
        IBasicCPUData iBasicCPUData = this.cpuData;
        ItemInfo itemInfo = this.itemInfo;
        // The cast means any object other than a ViewBundle throws ClassCastException.
        ViewBundle viewBundle = (ViewBundle) obj;
        View view = viewBundle.anchor;
        List<View> list = viewBundle.leftViews;
        List<View> list2 = viewBundle.rightViews;
        // The context is taken from the anchor view, so a null anchor fails here before
        // registration.
        Context context = view.getContext();
        String str = viewBundle.key;
        iBasicCPUData.registerViewForInteraction(view, list, list2, new CpuFeedSource.CpuStatusCallback(context, str, itemInfo));
    }
}
