/*
 * Provides a popup module for a Wi-Fi disconnect tip. It supplies an icon, builds the ActionItem
 * that holds the tip's texts, and opens a ScenesFragment through a wrapped result callback. The
 * module accepts any item, and its wrapper always reports false to the caller.
 */
package app.news.popup

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.Fragment
import app.base.codec.ByteStringDecoder
import app.base.text.ErrorMessageDecoder
import app.cache.dao3.ActionItem
import app.di.factory.PopupResIds
import app.home.listener.ScenesFragment
import app.model3.ResultCallback2
import app.module.registry.BaseModule
import app.text.StringDecoder

class WifiDisconnectPopTip : BaseModule() {


    override fun getIconResId(): Int {
        return PopupResIds.news_tp_pop_wifi_disconnect
    }

    override fun createModule(): ActionItem {
        val title = StringDecoder.decodeString(ByteArray(0), 225)
        val subtitle = StringDecoder.decodeString(ByteArray(0), 10)
        val description =
            ByteStringDecoder.decodeString(ByteArray(0), 139)
        val actionText = StringDecoder.decodeString(ByteArray(0), 95)

        val prefix = ByteStringDecoder.decodeString(ByteArray(0), 149)
        val highlight = ByteStringDecoder.decodeString(ByteArray(0), 81)
        val infoHigh = SpannableString(
            ErrorMessageDecoder.ByteStringDecoderB.concat(
                prefix,
                highlight
            )
        )
        // The colour covers only the highlight, from prefix.length to prefix.length plus
        // highlight.length. With INCLUSIVE_EXCLUSIVE, text inserted at the span's start takes the
        // colour, but text appended at its end does not.
        infoHigh.setSpan(
            ForegroundColorSpan(Color.parseColor(ByteStringDecoder.decodeString(ByteArray(0), 168))),
            prefix.length,
            highlight.length + prefix.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val module = ActionItem(
            2, title, subtitle,
            "", description,
            actionText, infoHigh, "", "", false, 512
        )
        module.id = 26
        return module
    }

    override fun findFragment(callback: ResultCallback2< Fragment, Boolean>): Fragment {
        return ScenesFragment.newInstance(WifiDisconnectCallback(callback))
    }

    /**
     * Returns true for every input, including null.
     */
    override fun accepts(item: Any?): Boolean {
        return true
    }

    class WifiDisconnectCallback(private val callback: ResultCallback2<Fragment, Boolean>) :
        ResultCallback2<Fragment, Boolean> {
        override fun onResult(t1: Fragment?, t2: Boolean?) {
            // Passes the fragment through unchanged but replaces the boolean with false, whatever
            // value the ScenesFragment reported.
            callback.onResult(t1, false)
        }

    }
}
