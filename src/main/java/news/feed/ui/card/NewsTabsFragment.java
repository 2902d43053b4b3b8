/*
 * Hosts a tabbed news feed. initData keeps only the "feed" channels cached for the scene and
 * registers for card events; initView then turns each channel into a tab page in a ViewPager,
 * picks the starting page and styles the tab strip. currentPosition is kept current by the
 * page-change listener, and refresh, scrollToTop and the visibility and hidden callbacks use it to
 * reach the current page. The card-event listener stays registered until unregisterListener
 * removes it, and destroy clears the ActivityModel entry keyed by the params' hash code.
 */
package news.feed.ui.card;

import android.app.FragmentManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.dp.DPLuck;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.xuandroidaar.xrnctspark.R;
import com.bytedance.sdk.dp.core.bunews.tab.NewsPagerSlidingTab;
import com.bytedance.sdk.dp.core.bunews.tab.NewsViewPager;

import java.util.ArrayList;
import java.util.List;

import compat.fragment.app.SupportFragmentManager;
import dpsdk.content.feed.core.news.base.BasePresenter;
import dpsdk.content.feed.core.news.base.NewsBaseFragment;
import dpsdk.content.feed.core.news.base.TabPage;

import app.core.event.CardEvent;
import app.core.event.CardEventBus;
import app.core.event.CardEventListener;
import dpsdk.content.feed.core.news.events.SearchResultsViewModel;
import dpsdk.content.feed.core.news.loader.ActivityModel;
import dpsdk.content.feed.core.news.model.AwardSource;
import dpsdk.content.feed.core.news.settings.EventBus;
import dpsdk.content.feed.core.news.utils.PageType;
import dpsdk.content.feed.core.news.utils.ScreenUtils2;
import dpsdk.content.feed.core.widget.news.tabs.DialogResultCallback;
import dpsdk.content.feed.core.widget.news.tabs.EmptyScreenBinding;

public class NewsTabsFragment extends NewsBaseFragment implements MutableValue {

    public NewsPagerSlidingTab tabs;
    public NewsViewPager viewPager;

    /**
     * Filled by initData and read by initView, so its contents at initView time decide which pages
     * exist.
     */
    public List<AwardSource.Channel> channels = new ArrayList<>();

    /**
     * Index of the page on screen: set in initView, then updated by pageChangeListener on every
     * page change.
     */
    public int currentPosition;
    /**
     * -1 means no channel is preselected, and getSelectedCategory then yields an empty string.
     */
    public int selectedChannelIndex = -1;
    public DPWidgetNewsParams newsParams;
    public DialogResultCallback adapter;

    /**
     * For a non-negative index it returns o0OOOOoO of the adapter's tab at that index, or "" when
     * the tab or that field is null; otherwise it returns "". An empty result makes initView start
     * at page 0.
     */
    public String getSelectedCategory() {
        if (!TextUtils.isEmpty(null)) {
            return null;
        }
        if (selectedChannelIndex >= 0) {
            NewsPagerSlidingTab.ooOO000o_2 tab = adapter.a(selectedChannelIndex);
            return tab != null && tab.o0OOOOoO != null ? tab.o0OOOOoO : "";
        }
        return "";
    }

    /**
     * Only onPageSelected acts, recording the new page so that later calls target it.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (currentPosition != position) {
                currentPosition = position;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Acts only on SearchResultsViewModel events and does nothing before initView has created the
     * adapter. It updates the first tab that matches the scan, and no tab changes if none matches;
     * after setting that tab's oOO0o0O it calls refreshItem so the index redraws.
     */
    public CardEventListener channelEventListener = new CardEventListener() {
        @Override
        public void onEvent(CardEvent event) {
            if (event instanceof SearchResultsViewModel) {
                if (adapter == null) return;
                // Find the tab whose badge text has to be updated
                int newTabIndex = -1;
                for (int i = 0; i < adapter.getCount(); i++) {
                    NewsPagerSlidingTab.ooOO000o_2 oldChannel = adapter.a(i);
                    if ("".contentEquals(oldChannel.oOO0o0O) || "".contentEquals(oldChannel.oOO0o0O)) {
                        newTabIndex = i;
                        break;
                    }
                }
                if (newTabIndex < 0) return;
                if (((SearchResultsViewModel) event).state == 1) {
                    adapter.a(newTabIndex).oOO0o0O("");
                    adapter.refreshItem(newTabIndex);
                } else {
                    adapter.a(newTabIndex).oOO0o0O("");
                    adapter.refreshItem(newTabIndex);
                }
            }
        }
    };

    @Override
    public void destroy() {
        // Clears the ActivityModel entry keyed by newsParams.hashCode(); this is skipped when
        // newsParams is null.
        if (newsParams != null) {
            ActivityModel.getInstance().clear(newsParams.hashCode());
        }
    }

    @Override
    public Object getLayoutId() {
        return R.layout.ttdp_news_frag_tabs;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Clearing first keeps repeated calls from duplicating channels, and null params give the
        // scene "". Null entries and channels whose type is not "feed" (in any case) are dropped,
        // and a null or empty cache leaves the list empty.
        channels.clear();
        List<AwardSource.Channel> channels = this.channels;
        String scene = newsParams == null ? "" : newsParams.mScene;
        List<AwardSource.Channel> tmpChannels = new ArrayList<>();
        List<AwardSource.Channel> cacheChannels = EventBus.getInstance().getChannels(scene);
        if (cacheChannels != null && !cacheChannels.isEmpty()) {
            for (AwardSource.Channel ch : cacheChannels) {
                if (ch != null && "feed".equalsIgnoreCase(ch.type)) {
                    tmpChannels.add(ch);
                }
            }
        }
        channels.addAll(tmpChannels);
        // Paired with unregisterListener; the listener stays on the bus until that runs.
        CardEventBus.getInstance().register(channelEventListener);
    }

    @Override
    public void initView(View root) {
        setPageName(PageType.buildPageName(getPageName(), DPLuck.SCENE_NEWS_FEED_TABS));
        tabs = (NewsPagerSlidingTab) findById(R.id.ttdp_news_tab_channel);
        viewPager = (NewsViewPager) findById(R.id.ttdp_news_vp_content);

        // Pages live in the child fragment manager of the host fragment type in use, support or
        // platform, and both branches build the same adapter over it.
        if (isSupportFragment()) {
            SupportFragmentManager fragmentManager = confirmDialogFragment.getChildFragmentManager();
            adapter = new DialogResultCallback(getHostActivity(), fragmentManager, newsParams);
        } else {
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            adapter = new DialogResultCallback(getHostActivity(), fragmentManager, newsParams);
        }

        // Each channel becomes one page, with a tab built from its title and key; with no
        // channels, fragments stays null and no items are added to the adapter.
        List<EmptyScreenBinding> fragments = null;
        if (!channels.isEmpty()) {
            fragments = new ArrayList<>();
            for (AwardSource.Channel c : channels) {
                NewsPagerSlidingTab.ooOO000o_2 tab = new NewsPagerSlidingTab.ooOO000o_2(c.title, c.key);
                EmptyScreenBinding fragment = new EmptyScreenBinding(tab);
                if ("".contentEquals(tab.oOO0o0O) && EventBus.getInstance().config.tabBadgeMode == 0) {
                    fragment.tab.oOO0o0O("");
                }
                if ("".contentEquals(fragment.tab.oOO0o0O) && EventBus.getInstance().config.tabBadgeMode == 1) {
                    fragment.tab.oOO0o0O("");
                }
                fragments.add(fragment);
            }
        }

        viewPager.setAdapter(adapter);
        if (fragments != null && !fragments.isEmpty()) {
            int count = fragments.size();
            // An unset or non-positive mOffscreenPageLimit keeps every page alive; otherwise the
            // limit is capped at the page count. For example, with 5 pages a limit of 0 gives 5, 2
            // gives 2, and 8 gives 5.
            int limit = newsParams == null || newsParams.mOffscreenPageLimit <= 0 ? count
                    : newsParams.mOffscreenPageLimit;
            if (limit < 1) {
                limit = 1;
            }
            if (limit > count) {
                limit = count;
            }
            viewPager.setOffscreenPageLimit(limit);
            adapter.items.clear();
            adapter.items.addAll(fragments);
            adapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
            // The starting page is the index whose tab o0OOOOoO equals the selected category,
            // otherwise 0. With selectedChannelIndex at -1 the category is "", the search is
            // skipped and the pager starts at 0.
            if (getSelectedCategory() != null && adapter != null) {
                String categoryId = getSelectedCategory();
                DialogResultCallback pagerAdapter = this.adapter;
                int categoryIndex = -1;
                List<EmptyScreenBinding> fragmentInfos = pagerAdapter.items;
                if (fragmentInfos != null && !TextUtils.isEmpty(categoryId)) {
                    for (int i = 0; i < pagerAdapter.items.size(); i++) {
                        EmptyScreenBinding fragment = pagerAdapter.items.get(i);
                        if (fragment != null && fragment.tab != null &&
                                categoryId.equals(fragment.tab.o0OOOOoO)) {
                            categoryIndex = i;
                            break;
                        }
                    }
                }
                if (categoryIndex >= 0) {
                    currentPosition = categoryIndex;
                } else {
                    currentPosition = 0;
                }
            } else {
                currentPosition = 0;
            }

            // 如果有 last_selected_item_pos 数据，直接定位到该位置
            if (getArguments() != null && getArguments().containsKey("last_selected_item_pos")) {
                // The saved argument takes precedence over the category match, and the jump skips
                // the scroll animation.
                currentPosition = getArguments().getInt("last_selected_item_pos");
                viewPager.setCurrentItem(currentPosition, false);
            } else {
                viewPager.setCurrentItem(currentPosition);
            }
        }

        // The strip is bound after the adapter is set, and pageChangeListener is registered
        // through the strip, which is how currentPosition follows swipes and tab taps.
        tabs.setViewPager(viewPager);
        tabs.setOnPageChangeListener(pageChangeListener);
        tabs.setRoundCornor(true);
        tabs.setEnableIndicatorAnim(true);
        String indicatorColor = EventBus.getInstance().config.indicatorColor;
        float density = ScreenUtils2.density;
        try {
            Color.parseColor(indicatorColor);
        } catch (Throwable e) {
            indicatorColor = "";
        }
        tabs.setIndicatorColor(Color.parseColor(indicatorColor));
        tabs.setIndicatorWidth(ScreenUtils2.dp2px(20.0F));
    }

    @Override
    public void onDataLoaded(boolean success, List data) {
    }

    @Override
    public void refresh() {
        // Does nothing once the host activity is gone or finishing; otherwise it refreshes only
        // the page at currentPosition.
        if (getHostActivity() == null || getHostActivity().isFinishing()) return;
        if (adapter != null) {
            adapter.refreshItem(currentPosition);
        }
    }

    @Override
    public void scrollToTop() {
        // Same guard as refresh; only the page at currentPosition is touched.
        if (getHostActivity() == null || getHostActivity().isFinishing()) return;
        if (adapter != null) {
            // If pages holds no page at currentPosition, or that page has no layout manager,
            // nothing happens.
            NewsChannelPageFragment fragment = adapter.pages.get(currentPosition);
            if (fragment != null && fragment.layoutManager != null) {
                fragment.layoutManager.oooo00o(0);
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new NewsTabsPresenter();
    }

    @Override
    public void setUserVisibility(boolean visibility) {
        super.setUserVisibility(visibility);
        // Visibility is forwarded only to the current page, so the other pages keep their last
        // state.
        if (adapter != null && currentPosition >= 0) {
            TabPage target = adapter.getPage(currentPosition);
            if (target != null) {
                target.setUserVisibility(visibility);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Same forwarding as setUserVisibility, applied to hidden changes.
        if (adapter != null && currentPosition >= 0) {
            TabPage target = adapter.getPage(currentPosition);
            if (target != null) {
                target.onHiddenChanged(hidden);
            }
        }
    }

    @Override
    public void unregisterListener() {
        super.unregisterListener();
        // Removes the listener directly from the bus's listeners collection; any Throwable is
        // swallowed, so an error during removal does not propagate.
        CardEventBus eventBus = CardEventBus.getInstance();
        CardEventListener listener = channelEventListener;
        try {
            eventBus.listeners.remove(listener);
        } catch (Throwable e) {
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
