/*
 * Applies the result of a full list refresh. It always stops the refresh spinner first. On a
 * non-empty success it reorders the data, attaches the adapter if needed, closes callbacks held by
 * the old items and replaces the adapter contents. On an empty or failed result it shows the empty
 * view only when nothing is displayed. Either way the parent page's action dialog, if present, is
 * told whether the refresh succeeded.
 */
package app.feed.refresh.handlers;

import androidx.appcompat.widget.refresh.XSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;
import vendor.lifecycle.LiveDataObserver;
import app.kv.strings.StringDecoder;
import core.widget.list.loadmore.LoadStateController;
import core.widget.list.loadmore.adapter.PageAdapter;

import util.collections.CollectionUtils;

import app.ui.host.callback.HostCallback;
import app.log.hub.Logger;
import app.ui.navigation.DefaultNavigator;
import app.main.common.base.nav.model.ActionDialogFragment;
import app.session.model.ItemInfo;
import app.model3.TaggedValue;
import app.databinding.item.ListPageViews;
import app.news.cache.ResourceRef;
import app.kv.strings.StringDecoder;

public final class RefreshObserver implements LiveDataObserver {
    public final ListPresenter presenter;

    public RefreshObserver(ListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onChanged(Object obj) {
        ListPresenter presenter = this.presenter;
        TaggedValue taggedValue = (TaggedValue) obj;
        ListPresenter.Companion companion = ListPresenter.Companion;
        ((ListPageViews) presenter.getBinding()).refreshLayout.setRefreshing(false);
        if (taggedValue.isSuccess()) {
            boolean hasItems = true;
            List list = (List) taggedValue.value;
            if (list == null || list.isEmpty()) {
                hasItems = false;
            }
            if (hasItems) {
                ArrayList sortedList = (ArrayList) CollectionUtils.toMutableList(list);
                // Moves the first item of type 1 to the top of the list.
                ItemInfo topItem = null;
                int topIndex = 0;
                for (int i = 0; i < sortedList.size(); i++) {
                    // Each element scanned up to the first type-1 entry is cast to ItemInfo, so
                    // the list must hold ItemInfo values.
                    ItemInfo itemInfo = (ItemInfo) sortedList.get(i);
                    if (itemInfo.getType() == 1) {
                        topItem = itemInfo;
                        topIndex = i;
                        break;
                    }
                }
                if (topItem != null && topIndex > 0) {
                    // This is a swap, not a shift: for [A, B, C] with C of type 1 the result is
                    // [C, B, A]. Nothing changes when the type-1 item is already first or absent.
                    sortedList.set(topIndex, sortedList.get(0));
                    sortedList.set(0, topItem);
                }
                DefaultNavigator.INSTANCE.info(StringDecoder.decode(new byte[0], 43), StringDecoder.decode(new byte[0], 8), null);
                // On this path the adapter is attached only when the refresh brought items and no
                // adapter is set yet.
                if (((ListPageViews) presenter.getBinding()).recyclerView.getAdapter() == null) {
                    ((ListPageViews) presenter.getBinding()).recyclerView.setAdapter(presenter.getAdapter());
                }
                // Callbacks referenced by the old items are closed before the list is cleared,
                // since those items are dropped right after.
                for (Object item : presenter.getAdapter().items) {
                    if (item instanceof ResourceRef) {
                        HostCallback hostCallback = ((ResourceRef) item).source;
                        if (hostCallback == null) {
                            continue;
                        }
                        hostCallback.close();
                    }
                }
                PageAdapter adapter = presenter.getAdapter();
                // Unlike load-more, the items are replaced rather than appended, and toItems is
                // called with true.
                List<Object> items = presenter.getViewModel().toItems(true, sortedList);
                adapter.items.clear();
                adapter.items.addAll(items);
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(adapter.items);
                arrayList.add(XSwipeRefreshLayout.LoadState.NORMAL);
                adapter.submitItems(arrayList);
                adapter.notifyDataSetChanged();
                LoadStateController loadStateController = adapter.loadStateController;
                if (loadStateController != null) {
                    loadStateController.setLoadState(XSwipeRefreshLayout.LoadState.NORMAL);
                }
            } else if (presenter.getAdapter().items.isEmpty()) {
                ((ListPageViews) presenter.getBinding()).emptyState.emptyView.setVisibility(0);
            }
        } else {
            DefaultNavigator.INSTANCE.info(StringDecoder.decode(new byte[0], 62), StringDecoder.decodeString(new byte[0], 57) + taggedValue.code + StringDecoder.decode(new byte[0], 109) + taggedValue.label, null);
            // A failed or empty refresh keeps previously shown items and only reveals the empty
            // view when the adapter holds none.
            if (presenter.getAdapter().items.isEmpty()) {
                ((ListPageViews) presenter.getBinding()).emptyState.emptyView.setVisibility(0);
            }
        }
        ActionDialogFragment actionDialogFragment = presenter.getParentPage().actionDialogFragment;
        if (actionDialogFragment != null) {
            actionDialogFragment.onVisibilityChanged(taggedValue.isSuccess());
        }
    }
}
