/*
 * Declares how an ad card becomes a view; create substitutes an empty View whenever createView
 * returns null.
 */
package app.ads.nativead.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ad.view.holder.AdCard

interface AdViewCreator {
    fun createView(context: Context, parent: ViewGroup, adCard: AdCard): View?

    fun create(context: Context, parent: ViewGroup, adCard: AdCard): View = createView(context, parent, adCard) ?: View(context)
}
