// Stands in for ByteDance's content SDK (DPSdk): news widgets over the news the app hands it.
package com.bytedance.sdk.dp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

final class DPWidgetFactory implements IDPWidgetFactory {
    static final List<String> NEWS = new ArrayList<>();

    @Override
    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return new NewsWidget(params, false);
    }

    @Override
    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return new NewsWidget(params, true);
    }

    static final class NewsWidget implements IDPWidget {
        final DPWidgetNewsParams params;
        final boolean oneTab;
        private NewsFragment fragment;

        NewsWidget(DPWidgetNewsParams params, boolean oneTab) {
            this.params = params;
            this.oneTab = oneTab;
        }

        @Override
        public Fragment getFragment() {
            if (fragment == null) {
                fragment = new NewsFragment();
                fragment.widget = this;
            }
            return fragment;
        }
    }

    // Lists the titles of the news the SDK holds; a tap reports the item to the widget's listener.
    public static final class NewsFragment extends Fragment {
        NewsWidget widget;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // This stub makes no request and builds a plain list of the titles set through DPNews,
            // whereas the real SDK's widget loads its news from its own feed.
            LinearLayout list = new LinearLayout(inflater.getContext());
            list.setOrientation(LinearLayout.VERTICAL);
            List<String> news;
            synchronized (NEWS) {
                news = new ArrayList<>(NEWS);
            }
            for (final String title : news) {
                TextView row = new TextView(inflater.getContext());
                row.setText(title);
                row.setOnClickListener(v -> {
                    IDPNewsListener listener = widget == null || widget.params == null ? null : widget.params.mListener;
                    if (listener != null) {
                        java.util.HashMap<String, Object> map = new java.util.HashMap<>();
                        map.put("title", title);
                        listener.onDPNewsItemClick(map);
                    }
                });
                list.addView(row);
            }
            return list;
        }
    }
}
