package news.feed.ui.card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import dpsdk.content.feed.core.news.base.TabPage;

// One channel's page of the news pager.
public class NewsChannelPageFragment extends Fragment implements TabPage {
    public static final String KEY_CATEGORY = "category";
    public final ListPosition layoutManager = new ListPosition();
    public boolean userVisible;

    public static NewsChannelPageFragment newInstance(String category) {
        NewsChannelPageFragment page = new NewsChannelPageFragment();
        Bundle args = new Bundle();
        args.putString(KEY_CATEGORY, category);
        page.setArguments(args);
        return page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setText(getArguments() == null ? "" : getArguments().getString(KEY_CATEGORY));
        return view;
    }

    @Override
    public void setUserVisibility(boolean visible) {
        userVisible = visible;
    }

    // The list's scroll position.
    public static final class ListPosition {
        public int position;

        public void oooo00o(int target) {
            position = target;
        }
    }

    // Hears a card's result.
    public interface ItemListener {
        void onResult(Object request, Object card);
    }
}
