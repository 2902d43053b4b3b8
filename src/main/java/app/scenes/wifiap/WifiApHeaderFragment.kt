/*
 * Shows the current hotspot setup in the header: a title, a subtitle, the SSID line, and either
 * the password or an underlined link when there is no password. The hotspot state is read once,
 * when the activity is created, so later changes in the view model do not update these views. A
 * tap on the link tries three launchers in a fixed order and stops at the first one that reports
 * success.
 */
package app.scenes.wifiap

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.lib.arch.mvvm.ui.BaseFragment
import com.xuandroidaar.xrnctspark.R
import app.scenes.lib.databinding.WifiApHeaderBinding
import app.hotspot.tether.Hotspot
import app.util.text.codec.core.SceneStringDecoder
import app.util.view.codec.ErrorMessageDecoder
import support.strings.ByteStringDecoder
import androidx.lifecycle.ViewModelProvider

class WifiApHeaderFragment : BaseFragment(), SettingsNavigator {

    /**
     * Lazy, so requireActivity runs only on first use in onActivityCreated, when the fragment is
     * attached; the activity scope gives every fragment of that activity the same WifiApViewModel.
     */
    private val viewModelLazy = lazy { ViewModelProvider(requireActivity()).get(WifiApViewModel::class.java) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val binding = binding as WifiApHeaderBinding
        binding.titleView.text = SceneStringDecoder.decode(byteArrayOf(), 95)
        binding.subtitleView.text = ByteStringDecoder.decode(byteArrayOf(), 35)

        // This is a snapshot, and it is null if the LiveData has no value yet or its data is null;
        // non-null data of another type would throw ClassCastException.
        val config = viewModelLazy.value.apStateLiveData.value?.data as Hotspot.HotspotConfig?
        val ssidView = binding.ssidView as TextView
        val actionView = binding.actionView as TextView
        if (config != null) {
            ssidView.setText(ErrorMessageDecoder.decodeToBuilder(byteArrayOf(), 192, ssidView)
                .append(SceneStringDecoder.decode(byteArrayOf(), 254))
                .append(config.ssid)
                .toString()
            )

            // A null and an empty password are both treated as no password.
            if (config.password.isNullOrEmpty()) {
                actionView.text = SceneStringDecoder.decode(byteArrayOf(), 56)
                actionView.paintFlags = actionView.paintFlags or Paint.UNDERLINE_TEXT_FLAG

                actionView.setOnClickListener {
                    val context = it.context
                    // Order is the fallback order: ComponentLauncher runs only if
                    // ClassNameLauncher returns false, and if all three return false the click
                    // does nothing.
                    val launchers = listOf(
                        ClassNameLauncher(this@WifiApHeaderFragment),
                        ComponentLauncher(this@WifiApHeaderFragment),
                        ApSettingsLauncher(this@WifiApHeaderFragment)
                    )

                    // Tries each launcher in turn until one starts an activity.
                    for (launcher in launchers) {
                        if (launcher.startActivity(context)) {
                            break
                        }
                    }
                }
            } else {
                actionView.text = ErrorMessageDecoder.decodeToBuilder(byteArrayOf(), 185, actionView)
                    .append(SceneStringDecoder.decode(byteArrayOf(), 48))
                    .append(config.password)
                    .toString()
            }
        } else {
            ssidView.text = ByteStringDecoder.decode(byteArrayOf(), 73)
            actionView.text = SceneStringDecoder.decode(byteArrayOf(), 91)
        }

        // For example, with a null config, config?.password is null, isNullOrEmpty is true, and
        // hasPassword becomes false, matching the text set in the else branch.
        binding.hasPassword = !config?.password.isNullOrEmpty()
    }

    /**
     * attachToRoot is false because the fragment host attaches the returned view itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(inflater, R.layout.scenes_layout_header_ap, container, false)

    interface ActivityStarter {
        fun startActivity(context: Context): Boolean
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
