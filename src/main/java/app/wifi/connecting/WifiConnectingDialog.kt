/*
 * A dialog fragment that shows Wi-Fi connection progress. newInstance stores the network and SSID
 * in the BaseController singleton, and onCreateView reads values from it into sessionHolder and
 * ssid before binding the layout. onActivityCreated, which the framework calls after onCreateView,
 * either shows a toast and dismisses when no network was found, or starts the connection and the
 * countdown on ConnectingViewModel. In both cases it observes that view model's items, item states
 * and progress, plus global network state, with observers that each receive this fragment.
 */
package app.wifi.connecting

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.common.cache.BaseController
import app.base.dialog.BaseDialogFragment
import app.base.livedata.observer.DelegatingObserver
import app.network.receiver.NetworkStateManager
import app.network.receiver.WifiNetwork
import app.timeline.model.ObservableFieldHolder
import com.drakeet.multitype.MultiTypeAdapter
import app.ui.base.binding.ByteStringDecoder
import app.ui.base.binding.StringDecoder
import app.ui.common.ToastUtil
import app.main.wifi.tools.connect.model.ViewModelFactory
import app.wifi.connect.WifiViewModel
import app.wifi.databinding.WifiConnectingBinding

/**
 * 连接WIFI中的弹窗
 */
class WifiConnectingDialog : BaseDialogFragment() {
    lateinit var binding: WifiConnectingBinding

    /**
     * This view model is scoped to the host activity, so it is shared with it; being lazy,
     * requireActivity runs only on first access.
     */
    val activityViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelFactory()
        )[WifiViewModel::class.java]
    }

    /**
     * The function object builds the adapter and its TypedItem registration on first access.
     */
    val sharedViewModel: MultiTypeAdapter by lazy(SharedViewModelInit())

    /**
     * This view model is scoped to this fragment and uses the ViewModelFactory from this package,
     * not the imported one.
     */
    val dialogViewModel: ConnectingViewModel by lazy {
        ViewModelProvider(
            this,
            app.wifi.connecting.ViewModelFactory()
        )[ConnectingViewModel::class.java]
    }

    /**
     * This is bound to the layout as its view model, so setting its field drives the binding.
     */
    val sessionHolder = ObservableFieldHolder()
    private var ssid = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
    ): ViewDataBinding {
        // The arguments are handed over through BaseController instead of a Bundle
        val network = BaseController.instance!!.get(StringDecoder.decode(byteArrayOf(), 121))
        // A missing value or one of another type becomes null, which onActivityCreated treats as
        // failure.
        sessionHolder.field.set(network as? WifiNetwork)
        // A missing or non-String value falls back to an empty string.
        ssid = BaseController.instance!!.get(StringDecoder.decode(byteArrayOf(), 179)) as? String ?: ""
        binding = WifiConnectingBinding.inflate(inflater, container, false)
        binding.setViewModel(sessionHolder)
        return binding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val wifiNetwork = sessionHolder.field.get()
        if (wifiNetwork == null) {
            ToastUtil.show(ByteStringDecoder.decode(byteArrayOf(), 52))
            // The observers below are still registered in this branch.
            dismissAllowingStateLoss()
        } else {
            // The connection is started before the countdown begins.
            dialogViewModel.startConnectWifi(wifiNetwork = wifiNetwork, ssid = ssid, activity = this)
            //倒计时
            dialogViewModel.countdown(this)
        }
        // These observers are tied to this fragment's lifecycle, so they stop receiving updates
        // once it is destroyed.
        dialogViewModel.items.observe(this, ListObserver(this))
        dialogViewModel.itemStates.observe(this, ListRefreshObserver(this))
        dialogViewModel.progress.observe(this, ProgressObserver(this))
        //网络状态监听
        NetworkStateManager.getInstance().networkLiveData.observe(
            this,
            DelegatingObserver(ConnectStateObserver(this))
        )
        // The layout manager is set here, after onCreateView has inflated the binding.
        val layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // This blocks only dismissal by touching outside the dialog.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            ByteStringDecoder.decode(byteArrayOf(), 47)
        }

        /**
         * The network and SSID go into the shared controller, not the fragment's arguments Bundle.
         */
        fun newInstance(wifiNetwork: WifiNetwork, ssid: String): WifiConnectingDialog {
            val controller = BaseController.instance!!
            controller.put(ByteStringDecoder.decode(byteArrayOf(), 241), wifiNetwork)
            controller.put(StringDecoder.decode(byteArrayOf(), 168), ssid)
            return WifiConnectingDialog()
        }
    }
}
