package support.widget.creator

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ad.view.holder.AdCard
import app.ads.nativead.view.AdViewCreator

/** An ad that brings its own finished view: it is used as it is. */
class TypeFourAdViewCreator : AdViewCreator {
    override fun createView(context: Context, parent: ViewGroup, adCard: AdCard): View {
        (adCard.adView.parent as? ViewGroup)?.removeView(adCard.adView)
        return adCard.adView
    }
}
