package app.webview.banner

import android.view.ViewGroup
import ad.view.holder.AdResult
import ad.webdraw.WebDrawActivity
import app.model3.ResultCallback

/** Tells the draw page how the banner ended (0 closed, 1 failed) and takes the frame away. */
class BannerLoadCallback(
    private val adType: String,
    private val placeId: String,
    private val listener: WebDrawActivity.DrawListener,
    private val layout: ViewGroup
) : ResultCallback<AdResult> {
    override fun accept(result: AdResult) {
        val code = when (result.status.ordinal) {
            6 -> 0
            7 -> 1
            else -> return
        }
        listener.webDraw.returnAdResult(adType, code, placeId)
        (layout.parent as? ViewGroup)?.removeView(layout)
    }
}
