/*
 * Places ad views inside a softly referenced host, resolving an activity or context from it and
 * swapping an ad view into its parent container.
 */
package app.ad.log

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import app.ui.host.callback.Host
import app.core.ui.host.HostView
import app.util.text.crypt.core.TextCipher
import text.cipher.StringCipher
import java.lang.ref.SoftReference

class AdViewHost : HostView {

    /**
     * Once this reference is cleared or unset, holder is null, the getters return null and
     * replaceContent throws.
     */
    @JvmField
    var activityHolder: SoftReference<Host>? = null
    val holder: Host? get() = activityHolder?.get()

    override fun getActivity(): Activity? {
        var activity: Activity? = holder?.activity
        // Falls back to the parent view's context, unwrapping one ContextWrapper level when its
        // base is an Activity.
        if (null == activity) holder?.parent?.context?.run {
            activity = if (this is Activity) this
            else if (this is ContextWrapper && baseContext is Activity) (baseContext as Activity)
            else null
        }
        return activity
    }

    /**
     * Unlike getActivity, this returns the parent's context as-is, without unwrapping.
     */
    fun getContext(): Context? {
        return holder?.activity ?: holder?.parent?.context
    }

    override fun replaceContent(ad: View?, adName: String) {
        // Throws when the view is null or no container is reachable; otherwise, the container ends
        // up holding only this ad.
        ad ?: throw Exception(TextCipher.decrypt(byteArrayOf(), 164) + adName + "]")
        val container = holder?.parent ?: throw Exception(StringCipher.decrypt(byteArrayOf(), 156) + adName + "]")
        container.removeAllViews()
        container.addView(ad)
    }

    companion object {
        init {
            StringCipher.decrypt(byteArrayOf(), 249)
        }
    }

}
