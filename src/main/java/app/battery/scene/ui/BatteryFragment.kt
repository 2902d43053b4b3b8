/*
 * Builds a battery page from the award stored in an activity-scoped PageCacheViewModel, filling an
 * icon, a title, a colored description and one or two buttons. The description is formatted
 * according to the award type, and the secondary button appears only when the award has extra
 * text. A finger hint is then attached to the action button: at once if the button is already laid
 * out, or otherwise by FingerLayoutListener after the next layout pass. The button listeners
 * report back through callback, and the hint view is removed again in onDestroyView.
 */
package app.battery.scene.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ads.lifecycle.dispatch.PageCacheViewModel
import app.battery.callback.ResultCallback
import app.battery.monitor.CurrentBattery
import app.common.ui.BaseFragment
import app.ui.databinding.BatteryBinding
import app.util.strings.StringDecoder
import app.util.text.ErrorMessageDecoder
import com.tz.gg.zz.utils.FingerHelper
import common.codec.ByteStringDecoder

class BatteryFragment : BaseFragment() {
    companion object Factory {
        init {
            // Runs once, when the companion is first initialized; the returned value is discarded.
            ByteStringDecoder.decode(byteArrayOf(), 141)
        }

        /**
         * Injects the callback through a property rather than constructor arguments, so the
         * fragment keeps the no-argument constructor that the platform uses on recreation; a
         * recreated instance starts with a null callback.
         */
        fun newInstance(callback: ResultCallback<Fragment, Boolean, Int>): BatteryFragment {
            val instance = BatteryFragment()
            instance.callback = callback
            return instance
        }
    }

    /**
     * Nullable because ButtonClickListener clears it after its first report, so that click is
     * reported only once.
     */
    var callback: ResultCallback<Fragment, Boolean, Int>? = null

    /**
     * Scoped to the activity, so every fragment of the same activity shares this view model; the
     * first access calls requireActivity and throws if the fragment is not attached.
     */
    private val sceneData = lazy {
        ViewModelProvider(requireActivity()).get(PageCacheViewModel::class.java)
    }

    /**
     * Created on first use; onDestroyView reads value, so it creates the helper there even if no
     * hint was ever shown.
     */
    val fingerHelper = lazy {
        FingerHelper(
            StringDecoder.decode(byteArrayOf(), 35),
            StringDecoder.decode(byteArrayOf(), 228),
            true,
            this
        )
    }
    /**
     * Set by showFinger, either directly in onFirstVisible or later from FingerLayoutListener; it
     * may still be null when onDestroyView hands it to removeFromParent.
     */
    var fingerprintView: View? = null

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.value.removeFromParent(fingerprintView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val awardType = getSceneData().getDatabase().getAward().type
        val title = getSceneData().getDatabase().getAward().title
        when (awardType) {
            17 -> {
                // Colors only the text appended after the title. For example, title "Battery " (8
                // chars) and percent 45 give "Battery 45%" (11 chars), and the span covers 8 to
                // 11, which is "45%".
                val newTitle = "$title${CurrentBattery.monitor.percent}%"
                val spannable = SpannableString(newTitle)
                spannable.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor(
                            StringDecoder.decode(
                                byteArrayOf(),
                                160
                            )
                        )
                    ),
                    title.length,
                    newTitle.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding<BatteryBinding>().descriptionText.text = spannable
            }
            23 -> {
                val prefix = ByteStringDecoder.decode(byteArrayOf(), 201)
                val suffix = ErrorMessageDecoder.appendDecoded(
                    byteArrayOf(),
                    252,
                    StringBuilder().append(title)
                )
                val spannable = SpannableString(ErrorMessageDecoder.concat(prefix, suffix))
                // Colors the fixed characters at indices 1 and 2; setSpan throws if the combined
                // text is shorter than 3.
                spannable.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor(
                            StringDecoder.decode(
                                byteArrayOf(),
                                111
                            )
                        )
                    ),
                    1,
                    3,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // Starts at the end of prefix and covers title.length + 1 characters, so with a
                // prefix of 5 and a title of 4 it spans 5 to 10; the combined text must reach that
                // end or setSpan throws.
                spannable.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor(
                            ByteStringDecoder.decode(
                                byteArrayOf(),
                                109
                            )
                        )
                    ),
                    prefix.length,
                    title.length + prefix.length + 1,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                binding<BatteryBinding>().descriptionText.text = spannable
            }
            else -> {
                binding<BatteryBinding>().descriptionText.text = title
            }
        }

        binding<BatteryBinding>().iconView.setImageResource(getSceneData().getDatabase().getIconRes())
        binding<BatteryBinding>().titleText.text =
            getSceneData().getDatabase().getAward().summary
        with(binding<BatteryBinding>().actionButton) {
            text = getSceneData().getDatabase().getAward().actionText

            val extraText = getSceneData().getDatabase().getAward().extraText
            // TextUtils.isEmpty treats null and "" alike, so either value hides the secondary
            // button.
            if (TextUtils.isEmpty(extraText)) {
                binding<BatteryBinding>().secondaryButton.visibility = View.GONE
            } else {
                binding<BatteryBinding>().secondaryButton.visibility = View.VISIBLE
                binding<BatteryBinding>().secondaryButton.text =
                    extraText

            }
            // A laid-out button with no pending layout request has final bounds, so the hint can
            // be placed now; otherwise its position would be wrong, so placement waits for the
            // listener. Here this is the action button, because the block runs inside with.
            if (isLaidOut && !isLayoutRequested) {
                if (isVisible) {
                    fingerprintView = fingerHelper.value.showFinger(
                        binding<BatteryBinding>().container,
                        this,
                        align = 130f
                    )
                }
            } else {
                addOnLayoutChangeListener(FingerLayoutListener(this@BatteryFragment))
            }
        }

        binding<BatteryBinding>().actionButton.setOnClickListener(ActionClickListener(this))
        binding<BatteryBinding>().secondaryButton.setOnClickListener(ButtonClickListener(this))
    }

    /**
     * Passes false for attachToParent because the fragment machinery attaches the returned view
     * itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        root: ViewGroup?
    ): BatteryBinding = BatteryBinding.inflate(inflater, root, false)


    fun getSceneData() = sceneData.value
}
