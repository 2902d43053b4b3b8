/*
 * Copies a char sequence and turns up to two decoded phrases in it into underlined, theme-colored
 * links. Tapping one broadcasts an event, then sends a crash report or a feedback report.
 * setLinkSpan finds each phrase and attaches a LinkSpan that runs the given action.
 */
package app.text.span

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import app.util.strings.codec.decode.SceneStringDecoder
import app.cache.debug.EventBroadcaster
import app.core.util.sendCrashReport
import app.core.util.sendFeedbackReport
import app.core.base.common.component.holder.AppComponentHolder
import app.core.base.common.theme.utils.ThemeUtils
import app.core.base.common.component.viewmodel.shared.BaseViewModel
import lib.text.ByteStringDecoder
import lib.livedata.EventLiveData

class SpannableLinker: BaseViewModel() {

    val primaryText: EventLiveData<CharSequence> = EventLiveData()
    val secondaryText: EventLiveData<CharSequence> = EventLiveData()
    /**
     * title and hint return the same instances as primaryText and secondaryText; they are not
     * separate streams.
     */
    val title: EventLiveData<CharSequence> get() = primaryText
    val hint: EventLiveData<CharSequence> get() = secondaryText

    class LinkSpan(private val action: () -> Unit): ClickableSpan() {
        override fun onClick(widget: View) {
            // A transparent highlight stops the TextView from tinting the tapped link.
            if (widget is TextView) widget.highlightColor = Color.TRANSPARENT
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // This is set after super, so the theme color replaces the default link color, and it
            // is resolved again on every draw.
            ds.color = ThemeUtils.resolveColor(AppComponentHolder.baseAppComponent.themeId())
            ds.isUnderlineText = true
        }
    }

    /** Makes the first occurrence of [text] in [ssb] clickable; does nothing if it is absent. */
    fun setLinkSpan(ssb: SpannableStringBuilder, text: String, action: () -> Unit) {
        // indexOf gives -1 when the phrase is absent; takeIf maps that to null, so the function
        // returns without adding a span.
        val start = (ssb.indexOf(text)).takeIf { it != -1 } ?: return
        // Exclusive bounds keep text inserted at either edge out of the link. For "Tap Report" and
        // "Report", the span starts at 4 and ends at 10.
        ssb.setSpan(LinkSpan(action), start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    fun linkify(original: CharSequence): SpannableStringBuilder {
        val ssb = SpannableStringBuilder(original)
        setLinkSpan(ssb, SceneStringDecoder.decode(byteArrayOf(), 138)) {
            EventBroadcaster.shared.sendEvent(SceneStringDecoder.decode(byteArrayOf(), 187))
            sendCrashReport()
        }
        setLinkSpan(ssb, ByteStringDecoder.decodeString(byteArrayOf(), 180)) {
            EventBroadcaster.shared.sendEvent(SceneStringDecoder.decode(byteArrayOf(), 154))
            sendFeedbackReport()
        }
        return ssb
    }
}
