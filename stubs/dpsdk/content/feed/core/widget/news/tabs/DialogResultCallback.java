// Stands in for ByteDance's content SDK (DPSdk): the news pager's adapter: one channel list page per tab.
package dpsdk.content.feed.core.widget.news.tabs;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.core.bunews.tab.NewsPagerSlidingTab;

import java.util.ArrayList;
import java.util.List;

import dpsdk.content.feed.core.news.base.TabPage;
import news.feed.ui.card.NewsChannelPageFragment;

public class DialogResultCallback extends FragmentStatePagerAdapter {
    public final Activity activity;
    public final DPWidgetNewsParams params;
    public final List<EmptyScreenBinding> items = new ArrayList<>();
    public final List<NewsChannelPageFragment> pages = new ArrayList<>();

    public DialogResultCallback(Activity activity, compat.fragment.app.SupportFragmentManager fragmentManager, DPWidgetNewsParams params) {
        this(activity, fragmentManager.manager, params);
    }

    public DialogResultCallback(Activity activity, FragmentManager fragmentManager, DPWidgetNewsParams params) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
        this.params = params;
    }

    // A page hosted by a platform fragment keeps its pages in the activity.
    public DialogResultCallback(Activity activity, android.app.FragmentManager fragmentManager, DPWidgetNewsParams params) {
        this(activity, ((FragmentActivity) activity).getSupportFragmentManager(), params);
    }

    public NewsPagerSlidingTab.ooOO000o_2 a(int position) {
        return items.get(position).tab;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return a(position).oOO0o0O;
    }

    @Override
    public Fragment getItem(int position) {
        while (pages.size() <= position) {
            pages.add(null);
        }
        NewsChannelPageFragment page = NewsChannelPageFragment.newInstance(a(position).o0OOOOoO);
        pages.set(position, page);
        return page;
    }

    public TabPage getPage(int position) {
        return position < pages.size() ? pages.get(position) : null;
    }

    public void refreshItem(int position) {
        notifyDataSetChanged();
    }
}
