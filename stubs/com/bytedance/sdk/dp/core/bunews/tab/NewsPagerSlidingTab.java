// Stands in for ByteDance's content SDK (DPSdk): the news channel tabs above the pager.
package com.bytedance.sdk.dp.core.bunews.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class NewsPagerSlidingTab extends HorizontalScrollView {
    public final LinearLayout tabsContainer;
    public ViewPager viewPager;
    public boolean roundCorner;
    public boolean indicatorAnim;
    public int indicatorColor;
    public int indicatorWidth;

    public NewsPagerSlidingTab(Context context) {
        this(context, null);
    }

    public NewsPagerSlidingTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer);
    }

    // One tab: its text (with any badge) and its channel key.
    public static class ooOO000o_2 {
        public String oOO0o0O;
        public final String o0OOOOoO;

        public ooOO000o_2(String title, String key) {
            this.oOO0o0O = title;
            this.o0OOOOoO = key;
        }

        public void oOO0o0O(String text) {
            this.oOO0o0O = text;
        }
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            tabsContainer.addView(tab);
        }
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (viewPager != null) viewPager.addOnPageChangeListener(listener);
    }

    public void setRoundCornor(boolean round) {
        roundCorner = round;
    }

    public void setEnableIndicatorAnim(boolean enable) {
        indicatorAnim = enable;
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
    }

    public void setIndicatorWidth(int width) {
        indicatorWidth = width;
    }
}
