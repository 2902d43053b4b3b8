/*
 * Click listener that reports a click on a native ad view to its adapter as onAdClicked(null).
 */
package app.ad.log;

import android.view.View;

import ad.adapter.AdEventAdapter;

public final class NativeAdClickListener implements View.OnClickListener {
    public final AdEventAdapter holder;

    public NativeAdClickListener(AdEventAdapter adEventAdapter) {
        this.holder = adEventAdapter;
    }

    @Override
    public void onClick(View view) {
        AdEventAdapter holder = this.holder;
        // A null adapter makes the click a no-op instead of throwing.
        if (holder != null) {
            holder.onAdClicked(null);
        }
    }
}
