// Stands in for ByteDance's content SDK (DPSdk): the base of its news pages: the layout they name, their views, data and life.
package dpsdk.content.feed.core.news.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class NewsBaseFragment extends Fragment implements TabPage {
    public final SupportHost confirmDialogFragment = new SupportHost();
    public android.app.Fragment fragment;
    private View root;
    private String pageName = "";
    private BasePresenter presenter;

    // The support fragment side of the page: its child fragments.
    public final class SupportHost {
        public compat.fragment.app.SupportFragmentManager getChildFragmentManager() {
            return new compat.fragment.app.SupportFragmentManager(NewsBaseFragment.this.getChildFragmentManager());
        }
    }

    public abstract Object getLayoutId();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initView(View root);

    public abstract BasePresenter createPresenter();

    public void onDataLoaded(boolean success, java.util.List data) {
    }

    public void refresh() {
    }

    public void scrollToTop() {
    }

    public void destroy() {
    }

    public void unregisterListener() {
    }

    @Override
    public void setUserVisibility(boolean visible) {
    }

    public boolean isSupportFragment() {
        return fragment == null;
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    public void setPageName(String name) {
        pageName = name;
    }

    public String getPageName() {
        return pageName;
    }

    public View findById(int id) {
        return root == null ? null : root.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate((Integer) getLayoutId(), container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = createPresenter();
        initData(savedInstanceState);
        initView(view);
    }

    @Override
    public void onDestroyView() {
        unregisterListener();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        destroy();
        super.onDestroy();
    }
}
