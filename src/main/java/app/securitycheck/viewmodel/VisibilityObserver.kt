/*
 * Reacts to each observed value by either showing the card title or hiding the whole card,
 * depending on the flag derived from that value.
 */
package app.securitycheck.viewmodel

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.guard.runtime.ErrorMessageDecoder.ByteStringDecoderB
import androidx.lifecycle.Observer

class VisibilityObserver<T>(@JvmField val binding: SecurityCheckFragment) : Observer<T> {
    override fun onChanged(o: T) {
        // A non-Boolean emission throws ClassCastException at this cast.
        val o = o as Boolean?
        if (ByteStringDecoderB.decodeFlag(byteArrayOf(), 11, o)) {
            val textView: TextView = binding.binding.cardBinding.titleText
            textView.setVisibility(View.VISIBLE)
        } else {
            val textView: TextView = binding.binding.cardBinding.titleText
            // The card is hidden only when its title is currently visible; the card root becomes
            // INVISIBLE, which keeps its layout space.
            if (textView.getVisibility() == View.VISIBLE) {
                val cardBinding: ViewDataBinding = binding.binding.cardBinding
                val root: View = cardBinding.root
                root.setVisibility(View.INVISIBLE)
            }
        }
    }
}
