package support.widget.creator

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import ad.view.holder.AdCard
import app.ads.nativead.view.NativeAdRenderer

/** The default native-ad layout: title, media and call-to-action in a column. */
open class DefaultNativeAdRenderer : NativeAdRenderer() {
    private var title: TextView? = null
    private var cta: TextView? = null
    private var media: FrameLayout? = null

    override fun createView(context: Context, parent: ViewGroup, adCard: AdCard): View {
        val column = LinearLayout(context)
        column.orientation = LinearLayout.VERTICAL
        title = TextView(context).also { column.addView(it) }
        media = FrameLayout(context).also { column.addView(it, LinearLayout.LayoutParams(-1, -2)) }
        cta = TextView(context).also { column.addView(it) }
        return column
    }

    override fun getTitleView(): TextView? = title

    override fun getCtaView(): TextView? = cta

    override fun getMediaContainer(): ViewGroup? = media
}
