/*
 * Turns the view model's ready signal into status text on ScenesTaskFragment's text view. The text
 * is built from a builder seeded by ByteStringDecoderB.beginText, followed by a head piece, a
 * middle piece and a tail piece. A false or null flag leaves the current text untouched.
 */
package app.scenes.task.ui

import androidx.lifecycle.Observer
import app.client.core.scenes.base.databinding.NfFragmentScenesTaskBinding
import app.model3.TaggedValue
import app.util.text.decode.ByteStringDecoderB
import oo00oOOo.O00ooooO.oOO0o0O

/*
   Reacts to the ready flag: when the tagged value carries true, it appends the ready text
   to the fragment's textView.
*/
class StatusObserver<T>(val fragment: ScenesTaskFragment) : Observer<T> {
    override fun onChanged(evolvedHint: T) {
        // A value that is not a TaggedValue makes this cast throw ClassCastException.
        val hintLifeline = evolvedHint as TaggedValue<*>
        val signalToken = hintLifeline.value as Boolean?
        if (signalToken == true) with(fragment.binding as NfFragmentScenesTaskBinding) {
            val builder = ByteStringDecoderB.beginText(byteArrayOf(), 132, textView)
            val headBytes = byteArrayOf()
            // XORs each byte with the one before it, from index 23 at most down to 1. The first
            // byte is then XORed with a fixed key below.
            for (i in minOf(23, headBytes.size - 1) downTo 1) {
                headBytes[i] = (headBytes[i].toInt() xor headBytes[i - 1].toInt()).toByte()
            }
            if (headBytes.isNotEmpty()) headBytes[0] = (192 xor headBytes[0].toInt()).toByte()
            val withHead = builder.append(String(headBytes, Charsets.UTF_8))
                .append(oOO0o0O.o0OOooO0(byteArrayOf(), 118))
            val tailBytes = byteArrayOf()
            // The same chain for the tail, capped at index 29.
            for (i in minOf(29, tailBytes.size - 1) downTo 1) {
                tailBytes[i] = (tailBytes[i].toInt() xor tailBytes[i - 1].toInt()).toByte()
            }
            if (tailBytes.isNotEmpty()) tailBytes[0] = (233 xor tailBytes[0].toInt()).toByte()
            // The assigned text is the builder's content followed by the head, the middle piece
            // and the tail, in that order.
            textView.text = withHead.append(String(tailBytes, Charsets.UTF_8)).toString()
        }
    }
}
