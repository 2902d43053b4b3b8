/*
 * Handles each result of a load-more request. A null or empty page marks the refresh layout as
 * having no more data, while a non-empty page is converted to adapter items, appended to what is
 * shown and pushed back to the adapter with a trailing load-state entry.
 */
package app.feed.refresh.handlers;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;
import vendor.lifecycle.LiveDataObserver;
import app.kv.strings.StringDecoder;
import core.widget.list.loadmore.adapter.PageAdapter;

import app.log.hub.Logger;
import app.ui.navigation.DefaultNavigator;
import app.model3.TaggedValue;
import app.databinding.item.ListPageViews;

public final class LoadMoreObserver implements LiveDataObserver {
    public final ListPresenter presenter;

    public LoadMoreObserver(ListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean noMoreData;
        ListPresenter presenter = this.presenter;
        TaggedValue taggedValue = (TaggedValue) obj;
        ListPresenter.Companion companion = ListPresenter.Companion;
        List list = (List) taggedValue.value;
        DefaultNavigator.INSTANCE.info(StringDecoder.decodeString(new byte[0], 34), StringDecoder.decodeString(new byte[0], 62), null);
        if (list == null || list.isEmpty()) {
            noMoreData = true;
        } else {
            noMoreData = false;
        }
        // An empty page returns before touching the adapter, so items already shown stay as they
        // are.
        if (noMoreData) {
            ((ListPageViews) presenter.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NO_MORE);
            return;
        }
        ((ListPageViews) presenter.getBinding()).refreshLayout.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
        PageAdapter adapter = presenter.getAdapter();
        List<Object> items = presenter.getViewModel().toItems(false, list);
        // Items are appended, not replaced. If items held 10 and toItems returns 5, it now holds
        // 15 and the submitted copy has 16, ending in the load-state marker, which never enters
        // adapter.items itself.
        adapter.items.addAll(items);
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(adapter.items);
        arrayList.add(XSwipeRefreshLayout.LoadState.NORMAL);
        adapter.submitItems(arrayList);
        adapter.notifyDataSetChanged();
    }
}
