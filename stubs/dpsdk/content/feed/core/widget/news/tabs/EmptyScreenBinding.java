// Stands in for ByteDance's content SDK (DPSdk): a news pager page: the tab it belongs to.
package dpsdk.content.feed.core.widget.news.tabs;

import com.bytedance.sdk.dp.core.bunews.tab.NewsPagerSlidingTab;

public class EmptyScreenBinding {
    public final NewsPagerSlidingTab.ooOO000o_2 tab;

    public EmptyScreenBinding(NewsPagerSlidingTab.ooOO000o_2 tab) {
        this.tab = tab;
    }
}
