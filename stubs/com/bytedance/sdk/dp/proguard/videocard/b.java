// Stands in for ByteDance's content SDK (DPSdk): the video card strip's presenter: opens the player with the cards from a tapped one on.
package com.bytedance.sdk.dp.proguard.videocard;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;

import java.util.ArrayList;
import java.util.List;

import dpsdk.widget.video.card.core.data.NewsCardModel;

public class b {
    public final VideoCardView view;
    public DPWidgetVideoCardParams oooOOOO;
    public List<Object> ooO00Ooo = new ArrayList<>();
    public int ooOO000o_4 = -1;

    public b(VideoCardView view) {
        this.view = view;
        this.oooOOOO = view.cardParams;
    }

    public static List oOO0o0O(b presenter, NewsCardModel item) {
        return VideoCardView.collectItemsFrom(presenter.view, item);
    }

    public static void ooOoO000(b presenter, List list, int index) {
        VideoCardView.startDrawPlayActivity(presenter.view, list, index);
    }
}
