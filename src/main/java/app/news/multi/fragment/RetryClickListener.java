/*
 * Forwards a click on the retry control to its fragment's retry method.
 */
package app.news.multi.fragment;

import android.view.View;

import lang.jvm.internal.Checks;

import app.kv.strings.StringDecoder;

/**
 * Retry click listener
 */
public final class RetryClickListener implements View.OnClickListener {
    
    /**
     * Fragment to retry; fixed at construction, so each listener serves one fragment.
     */
    public final NewsMultiFragment fragment;

    public RetryClickListener(NewsMultiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        final NewsMultiFragment currentFragment = fragment;
        final NewsMultiFragment.Companion companion = 
            NewsMultiFragment.companion;
        
        Checks.checkParameterNotNull(
            currentFragment, 
            StringDecoder.Decoder.decodeString(new byte[]{}, 80)
        );
        // Reloading is delegated entirely to the fragment; this listener keeps no state of its
        // own.
        currentFragment.retry();
    }
}
