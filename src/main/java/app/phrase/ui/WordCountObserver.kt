/*
 * Turns each Span update into three status lines on the fragment's binding: a question count taken
 * from question.y, a times value taken from the record's weight and hour, and a countdown taken
 * from record.second that is also stored on the fragment. Each number is highlighted with the
 * private styleString helper, which colors and bolds the number's first occurrence in its line.
 */
package app.phrase.ui

import android.graphics.Color
import android.text.SpannableString
import androidx.lifecycle.Observer
import app.base.span.TextHelper
import app.base.text.ByteStringDecoder
import app.phrase.databinding.PhraseFragmentBinding2
import app.phrase.core.data.model.Span
import com.mc.cpyr.module_phrase.ui.PhraseFragment

internal class WordCountObserver<T>(
    private val fragment: PhraseFragment,
) : Observer<T> {

    override fun onChanged(value: T) {
        val span = value as Span
        val questionPoint = span.question

        val count = questionPoint.y

        val questionsNumStr = count.toString()
        with((fragment.binding as PhraseFragmentBinding2).questionCountText) {
            text = TextHelper.newTextBuilder(byteArrayOf(), 115, this)
                .append(ByteStringDecoder.decodeString(byteArrayOf(), 79))
                .append(questionsNumStr)
                .append('题')
                .toString()
                .styleString(
                    questionsNumStr,
                    Color.parseColor(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 141))
                )
        }

        val timeRecord = span.record
        // The times value is weight minus hour, floored at zero: weight 10 and hour 3 give 7, and
        // weight 2 and hour 5 give 0.
        var index =
            if (timeRecord.weight > timeRecord.hour) timeRecord.weight - timeRecord.hour else 0


        val timesStr = index.toString()
        with((fragment.binding as PhraseFragmentBinding2).timesText) {
            text = TextHelper.newLabelBuilder(byteArrayOf(), 199, this)
                .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 125))
                .append(timesStr)
                .append('次')
                .toString()
                .styleString(
                    timesStr,
                    Color.parseColor(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 86))
                )
        }

        // The variable is reused for the countdown: second 2 gives 3, and second 5 or more gives
        // zero or less.
        index = 5 - timeRecord.second
        // The fragment keeps the raw value, including zero or negative results.
        fragment.countdown = index

        // A non-positive countdown shows fixed text with no number in place of a styled count.
        if (index <= 0) {
            with((fragment.binding as PhraseFragmentBinding2).countdownText) {
                text = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 108)
            }
        } else {
            val countdownNumStr = index.toString()
            with((fragment.binding as PhraseFragmentBinding2).countdownText) {
                val builder = TextHelper.newLabelBuilder(byteArrayOf(), 127, this)
                // The number sits between a decoded prefix and suffix, and the whole label is
                // styled only after it is built.
                TextHelper.appendDecoded(byteArrayOf(), 125, builder, countdownNumStr)
                text = TextHelper.buildWithSuffix(byteArrayOf(), 191, builder)
                    .styleString(
                        countdownNumStr,
                        Color.parseColor(ByteStringDecoder.decodeString(byteArrayOf(), 131))
                    )
            }
        }
    }
}

/** Colors and bolds the first occurrence of [highlight] in this text; a color of 0 leaves it plain. */
private fun String.styleString(highlight: String, color: Int): SpannableString {
    val highlights = arrayOf<String?>(highlight)
    val spannable = SpannableString(this)
    if (color != 0) {
        for (word in highlights) {
            if (word != null) {
                // Only the first occurrence is found, so if the same digits appear earlier in the
                // prefix, that earlier spot is the one styled.
                val start = indexOf(word)
                if (start < 0) {
                    break
                }
                // The span runs from start to start plus the word length: for "Total 12" with
                // highlight "12", start is 6 and the span covers 6 to 8.
                TextHelper.setForegroundColor(color, spannable, start, word.length + start, 33)
                TextHelper.setStyle(1, spannable, start, word.length + start, 33)
            }
        }
    }
    return spannable
}
