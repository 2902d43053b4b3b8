// Stands in for ByteDance's content SDK (DPSdk): a news page's loading callbacks.
package dpsdk.content.feed.core.news.loader;

public final class ItemBindingBase {
    private ItemBindingBase() {
    }

    public interface LoadListener {
        void onSelected(int position, String category);

        void onStart();

        void onEnd();
    }
}
