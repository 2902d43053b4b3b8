/*
 * Load listener that, on selection, passes its host binding's ZERO value to the host's listener;
 * start and end events are ignored.
 */
package news.feed.ui.card;

import dpsdk.content.feed.core.news.loader.ItemBindingBase;

public class NewsLoadCallback implements ItemBindingBase.LoadListener {
    public final FragmentScenesPreAppInstallBinding mHost;

    public NewsLoadCallback(FragmentScenesPreAppInstallBinding host) {
        mHost = host;
    }

    /**
     * position and category are unused, and listener must be a
     * NewsChannelPageFragment.ItemListener or the cast throws.
     */
    @Override
    public void onSelected(int position, String category) {
        // Hand the host's bound data to its listener
        if (mHost.listener != null) {
            ((NewsChannelPageFragment.ItemListener) mHost.listener).onResult(null, mHost.ZERO);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onEnd() {

    }
}
