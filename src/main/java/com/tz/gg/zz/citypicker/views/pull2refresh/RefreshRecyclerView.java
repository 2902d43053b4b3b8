package com.tz.gg.zz.citypicker.views.pull2refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.pull.refresh.adapter.RefreshListener;
import app.pull.refresh.adapter.RefreshScrollListener;
import app.pull.refresh.listener.ItemCallback;
import app.pull.refresh.listener.LoadMoreListener;

/**
 * A pull-to-refresh list: the adapter's header views come first, then its items; asks for more at the end.
 */
public class RefreshRecyclerView extends FrameLayout {

    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public LoadMoreListener loadMoreListener;
    public boolean hasMore = true;
    public boolean refreshing;
    public boolean loadingMore;
    public SimpleBaseAdapter adapter;
    public ItemCallback itemCallback;

    public RefreshRecyclerView(Context context) {
        this(context, null);
    }

    public RefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        recyclerView.addOnScrollListener(new RefreshScrollListener(this));
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public SimpleBaseAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(SimpleBaseAdapter adapter) {
        this.adapter = adapter;
        if (itemCallback != null) {
            adapter.itemCallback = itemCallback;
        }
        HeaderAdapter headers = new HeaderAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headers.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(new ConcatAdapter(headers, adapter));
    }

    public void setOnItemClickListener(ItemCallback callback) {
        itemCallback = callback;
        if (adapter != null) {
            adapter.itemCallback = callback;
        }
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    static final class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final SimpleBaseAdapter adapter;

        HeaderAdapter(SimpleBaseAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getItemCount() {
            return adapter.getHeaderCount();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.headerViews.keyAt(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder((android.view.View) adapter.headerViews.get(viewType)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }
}
