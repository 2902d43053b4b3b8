/*
 * Inflates the simple media ad layout and hands its title, body, cover image and content frame to
 * the renderer base through the getters. createView stores the binding those getters read, so it
 * must run before any of them.
 */
package app.news.ad.template

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ad.view.holder.AdCard
import app.ads.nativead.view.NativeAdRenderer
import app.lockscreen.news.feed.databinding.NewsAdTmplMediaSimpleBinding

class NewsAdMediaSimpleTemplate : NativeAdRenderer() {

    @JvmField
    var binding: NewsAdTmplMediaSimpleBinding? = null

    override fun createView(context: Context, parent: ViewGroup, card: AdCard): View {
        val inflated: NewsAdTmplMediaSimpleBinding =
            NewsAdTmplMediaSimpleBinding.inflate(LayoutInflater.from(context), parent, false)
        binding = inflated
        return inflated.root
    }

    override fun getBodyView(): TextView? = binding?.bodyText
    override fun getTitleView(): TextView? = binding?.titleText
    override fun getMediaContainer(): ViewGroup? = binding?.contentFrame
    override fun getIconView(): ImageView? = binding?.imageCover
}
