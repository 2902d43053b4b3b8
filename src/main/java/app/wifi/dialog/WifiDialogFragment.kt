/*
 * A two-button Wi-Fi dialog that callers configure through fields or chained setters, which
 * inflateBinding then copies into the WifiDialogBinding views. Values are copied only at
 * inflation, so they must be set before the view is created. Button clicks go to
 * FirstButtonClickListener and SecondButtonClickListener, which both receive this fragment. The
 * divider shows only when both listeners are set.
 */
package app.wifi.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import app.wifi.databinding.WifiDialogBinding
import com.core.base.framework.app.holder.AppComponentHolder
import com.core.base.framework.app.holder.ScreenMetrics
import com.secure.reflect.access.ByteStringDecoderB
import com.secure.strings.codec.bytes.SceneStringDecoder
import com.core.base.framework.dialog.BaseDialogFragment

class WifiDialogFragment : BaseDialogFragment() {

    var title: String = ""
    var message: String = ""
    var firstButtonText: String = ""
    /**
     * A null listener keeps the divider hidden, but clicks still reach the wrapper listener that
     * inflateBinding installs.
     */
    var firstButtonListener: View.OnClickListener? = null
    var secondButtonText: String = ""
    var secondButtonListener: View.OnClickListener? = null

    /**
     * Assigned in inflateBinding, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WifiDialogBinding

    override fun getDialogWidth(): Int {
        // Converts 32dp to pixels with half-up rounding. For example, density 2.75 gives
        // 32*2.75+0.5 = 88.5, truncated to 88, so a 1080 px wide screen yields 992.
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // Screen width minus 32dp
        return ScreenMetrics.width() -
            (ByteStringDecoderB.displayMetrics(byteArrayOf(), 96, resources).density * 32f + 0.5f).toInt()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WifiDialogBinding.inflate(inflater, container, false)

        with(binding) {
            this.title.text = this@WifiDialogFragment.title
            this.message.text = this@WifiDialogFragment.message
            with(buttonBar) {
                firstButton.setOnClickListener(FirstButtonClickListener(this@WifiDialogFragment))
                firstButton.text = this@WifiDialogFragment.firstButtonText
                secondButton.setOnClickListener(SecondButtonClickListener(this@WifiDialogFragment))
                secondButton.text = this@WifiDialogFragment.secondButtonText
                divider.isVisible =
                    this@WifiDialogFragment.firstButtonListener != null && this@WifiDialogFragment.secondButtonListener != null
            }
        }

        return binding
    }

    fun setFirstButton(listener: View.OnClickListener): WifiDialogFragment {
        // The label comes from a decoded string, not from the caller.
        this.firstButtonText = SceneStringDecoder.decode(byteArrayOf(), 235)
        this.firstButtonListener = listener
        return this
    }

    fun setSecondButton(text: String, listener: View.OnClickListener): WifiDialogFragment {
        this.secondButtonText = text
        this.secondButtonListener = listener
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            SceneStringDecoder.decode(byteArrayOf(), 161)
        }
    }
}
