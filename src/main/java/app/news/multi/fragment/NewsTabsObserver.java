/*
 * Applies the result of a news-tab load to the fragment's screen, using the fragment's binding and
 * its single pager adapter as shared state. The loading view is hidden first. A failed or empty
 * result shows the empty layout only when the adapter holds no tabs yet, and a failure also shows
 * a toast. A successful list is attached to the view pager's adapter and the adapter is notified.
 * Each tab of the tab layout then gets a custom tab view built from the matching pair.
 */
package app.news.multi.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.session.model.StringPair;
import app.model3.TaggedValue;
import app.main.feature.content.Colors;
import app.databinding.item.NewsTabsBinding;
import app.dp.ui.setup.ConfigHolder;
import app.kv.strings.StringDecoder;

import com.google.android.material.tabs.TabLayout;
import com.vellafen.apiimpl.news.widget.NewsTabView;

import java.util.List;

import lang.jvm.internal.Checks;

import app.kv.strings.StringDecoder;
import androidx.lifecycle.Observer;
import vendor.lifecycle.LiveDataObserver;
import support.widget.text.autosize.TextSizeHelper;

/**
 * Observer for news tabs data loading
 */
public final class NewsTabsObserver implements LiveDataObserver {
    
    /**
     * Fragment whose binding, adapter and context every update reads; set once by the constructor.
     */
    public final NewsMultiFragment newsTabsFragment;

    public NewsTabsObserver(NewsMultiFragment newsTabsFragment) {
        this.newsTabsFragment = newsTabsFragment;
    }

    @Override
    public final void onChanged(Object value) {
        final NewsMultiFragment fragment = newsTabsFragment;
        // Any value that is not a TaggedValue throws ClassCastException here, before any view
        // changes.
        final TaggedValue taggedValue = (TaggedValue) value;
        final NewsMultiFragment.Companion companion = 
            NewsMultiFragment.companion;
        
        Checks.checkParameterNotNull(
            fragment, 
            StringDecoder.ByteStringDecoder.decode(new byte[]{}, 18)
        );
        Checks.checkValueNotNull(
            taggedValue, 
            StringDecoder.ByteStringDecoder.decode(new byte[]{}, 89)
        );

        NewsTabsBinding binding = fragment.getBinding();
        // Hidden before branching, so success, failure and empty results all clear the loading
        // state.
        binding.loadingView.setVisibility(View.GONE);
        
        if (!taggedValue.isSuccess()) {
            // Load failed: show the empty view if no tabs are shown yet, then an error toast
            NewsMultiFragment.NewsPagerAdapter pagerAdapter = fragment.getAdapter();
            // A failed reload while tabs are already shown leaves those tabs visible and only
            // shows the toast.
            if (pagerAdapter.tabPairs == null || pagerAdapter.tabPairs.isEmpty()) {
                NewsTabsBinding binding2 = fragment.getBinding();
                binding2.emptyScreen.emptyLayout.setVisibility(View.VISIBLE);
            }
            Toast.makeText(
                fragment.requireContext(), 
                StringDecoder.ByteStringDecoder.decode(new byte[]{}, 24), 
                Toast.LENGTH_SHORT
            ).show();
            // The adapter's list is left untouched on failure.
            return;
        }

        // Process tab data
        List<StringPair> tabPairs = (List<StringPair>) taggedValue.value;
        if (tabPairs == null || tabPairs.isEmpty()) {
            // Show empty view if no tabs data
            NewsMultiFragment.NewsPagerAdapter pagerAdapter2 = fragment.getAdapter();
            // Same rule as the failure path but with no toast, so an empty refresh keeps earlier
            // tabs.
            if (pagerAdapter2.tabPairs == null || pagerAdapter2.tabPairs.isEmpty()) {
                NewsTabsBinding binding4 = fragment.getBinding();
                binding4.emptyScreen.emptyLayout.setVisibility(View.VISIBLE);
            }
            return;
        }

        // Ensure adapter is set
        NewsTabsBinding binding5 = fragment.getBinding();
        // The adapter is attached only when the pager has none, so later updates keep reusing the
        // same instance.
        if (binding5.viewPager.getAdapter() == null) {
            NewsTabsBinding binding6 = fragment.getBinding();
            NewsMultiFragment.NewsPagerAdapter adapter = fragment.getAdapter();
            binding6.viewPager.setAdapter(adapter);
        }

        // Set new tabs data
        NewsMultiFragment.NewsPagerAdapter pagerAdapter3 = fragment.getAdapter();
        // The list reference itself is stored, replacing the previous tabs wholesale; the notify
        // call that follows makes the pager refresh its pages.
        pagerAdapter3.tabPairs = tabPairs;
        
        pagerAdapter3.notifyDataSetChanged();
        
        // Configure tab appearance
        NewsTabsBinding binding7 = fragment.getBinding();
        // The count is read after the adapter was notified; with zero tabs the guard skips the
        // do-while entirely.
        int tabCount = binding7.tabLayout.getTabCount();
        if (tabCount > 0) {
            int i = 0;
            do {
                // Next index computed up front; the loop visits indexes 0 through tabCount - 1,
                // e.g. 3 tabs give 0, 1, 2.
                int tabIndex = i + 1;
                NewsTabsBinding binding8 = fragment.getBinding();
                TabLayout.Tab tab = binding8.tabLayout.getTabAt(i);
                if (tab != null) {
                    NewsMultiFragment.NewsPagerAdapter pagerAdapter4 = fragment.getAdapter();
                    List list = pagerAdapter4.tabPairs;
                    StringPair tabPair = null;
                    if (list != null) {
                        // Assumes the adapter list has at least as many entries as the tab layout
                        // has tabs.
                        tabPair = (StringPair) list.get(i);
                    }
                    if (tabPair != null) {
                        // The first string of the pair serves as the label, set both on the tab
                        // and on its custom view.
                        tab.setText(tabPair.first);
                        
                        // Create custom tab view
                        final ConfigHolder configHolder = ConfigHolder.instance;
                        Context context = fragment.requireContext();
                        
                        Checks.checkValueNotNull(
                            context, 
                            StringDecoder.Decoder.decodeString(new byte[]{}, 87)
                        );
                        Checks.checkParameterNotNull(
                            context, 
                            StringDecoder.Decoder.decodeString(new byte[]{}, 6)
                        );
                        Checks.checkParameterNotNull(
                            tabPair, 
                            StringDecoder.Decoder.decodeString(new byte[]{}, 5)
                        );
                        
                        // A fresh view is built for every tab on every update, so repeated results
                        // rebuild all tab views.
                        NewsTabView newsTabView = new NewsTabView(context, null, 0, 6);
                        newsTabView.setText(tabPair.first);
                        // Text size 18 in unit 1 (dip), applied with the helper's scale
                        TextSizeHelper textSizeHelper = newsTabView.textSizeHelper;
                        textSizeHelper.textSize = 18.0f;
                        textSizeHelper.unit = 1;
                        // The font size is the fixed size times the helper's scale, e.g. a scale
                        // of 1.0 gives 18 dip and 1.2 gives 21.6 dip.
                        textSizeHelper.textView.setTextSize(1, textSizeHelper.scale * 18.0f);
                        newsTabView.setTextColor(
                            ContextCompat.getColorStateList(
                                context, 
                                Colors.news_color_tab
                            )
                        );
                        // Replaces the tab's default content, so the text size and color above are
                        // what the user sees.
                        tab.setCustomView(newsTabView);
                    }
                }
                i = tabIndex;
            } while (i < tabCount);
        }
    }
}
