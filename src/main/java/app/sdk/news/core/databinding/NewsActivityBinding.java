/*
 * Binds the news page layout: title text, refresh and finish buttons, a progress bar, a WebView,
 * an ad frame and an error view. Several views are exposed under two field names that point to the
 * same object: titleView and title_view, webView and web_view, emptyScreen and error_state.
 * Callers using either name therefore share one view. inflate builds the root with no parent. The
 * constructor never calls invalidateAll, so no rebind is requested at creation.
 */
package app.sdk.news.core.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.xuandroidaar.xrnctspark.R;

public class NewsActivityBinding extends ViewDataBinding {

    /**
     * The highest slot is 7, so mapBindings is asked for 8 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.refresh_button, 2);
        sViewsWithIds.put(R.id.finish_button, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.ad_container, 6);
        sViewsWithIds.put(R.id.error_view, 7);
    }
    public final TextView titleView;
    public final TextView title_view;
    public final View refreshButton;
    public final View finishButton;
    public final ProgressBar progress_bar;
    public final WebView webView;
    public final WebView web_view;
    public final FrameLayout adContainer;
    public final ErrorState emptyScreen;
    public final ErrorState error_state;

    // The included empty/error state, under the names the page and its listeners use.
    public static final class ErrorState {
        public final View emptyView;
        public final View error_view;

        /**
         * Both fields hold the single view passed in, so a visibility change made through either
         * name affects the same view.
         */
        ErrorState(View view) {
            this.emptyView = view;
            this.error_view = view;
        }
    }

    public NewsActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private NewsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.titleView = (TextView) bindings[1];
        this.title_view = this.titleView;
        this.refreshButton = (View) bindings[2];
        this.finishButton = (View) bindings[3];
        this.progress_bar = (ProgressBar) bindings[4];
        this.webView = (WebView) bindings[5];
        this.web_view = this.webView;
        this.adContainer = (FrameLayout) bindings[6];
        this.emptyScreen = new ErrorState((View) bindings[7]);
        this.error_state = this.emptyScreen;
        root.setTag(R.id.dataBinding, this);
    }

    public static NewsActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the root's layout attributes get no parent
        // params, and the view stays detached until the caller places it.
        return new NewsActivityBinding(null, inflater.inflate(R.layout.news_activity, null, false));
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Declared public here, wider than the protected base method. It still reports no change for
     * any field.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
