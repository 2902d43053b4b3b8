/*
 * Shows the details of one Wi-Fi network passed in the fragment arguments, and lets the user
 * remove it or join it. initView reads the network, styles the toolbar and sets up the single
 * button according to whether the network is saved. initData then reads the network again and asks
 * the view model to load the detail rows. The rows come back through the view model's liveData,
 * and initObserver puts them into a multi-type adapter that is built lazily. The view model is
 * scoped to the hosting activity, so its state, including finishEvent, is shared with other
 * fragments of that activity.
 */
package com.vellafen.module.wifi.ui.detail

import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.app.base.ext.launchInScope
import com.app.base.res.getResources2
import app.ui.base.binding.BaseBindingFragment
import com.xuandroidaar.xrnctspark.R
import com.app.module.wifi.bean.WifiDetailItem
import com.app.module.wifi.databinding.WifiFragmentDetailBinding
import app.wifi.connect.menu.WifiDetailDelegate
import app.wifi.detail.model.loadWifiDetailsAction
import com.app.module.wifi.ui.detail.PasswordDialogCallback
import app.wifi.detail.model.removeConnectAction
import com.app.module.wifi.ui.detail.RemoveDialogCallback
import app.wifi.detail.model.WifiDetailViewModel
import app.wifi.detail.model.WifiDetailViewModelFactory
import app.wifi.dialog.WifiDialogFragment
import app.wifi.dialog.WifiPasswordDialog
import app.ui.util.Logger
import app.network.receiver.WifiNetwork
import app.route.nav.setOnDebouncedClick
import com.drakeet.multitype.MultiTypeAdapter
import lib.common.ktx.rx.showDialog
import lib.common.ktx.view.lazyValue
import lib.common.ktx.view.setTextColorRes
import app.home.dialog.ClickActionListener
import app.home.dialog.NoOpClickListener

/**
 * wifi详情界面
 */
@Route(path = "/wifi/fragment/detail")
class WifiDetailFragment : BaseBindingFragment<WifiFragmentDetailBinding, WifiDetailViewModel>() {

    // 连接信息
    private lateinit var wifiInfo: WifiNetwork

    override fun getLayoutId(): Int {
        return R.layout.wifi_fragment_detail
    }

    override fun getViewModel(): WifiDetailViewModel {
        // Because requireActivity is the store owner, the same instance outlives this fragment and
        // is shared across the activity; the factory creates it only on the first request.
        val viewModel: WifiDetailViewModel = ViewModelProvider(requireActivity(), WifiDetailViewModelFactory()).get(WifiDetailViewModel::class.java)
        return viewModel
    }


    override fun initData() {
        arguments?.let {
            // The non-null assertion and the cast make a missing or wrongly typed argument throw
            // here; if there are no arguments at all, the whole block is skipped and no details
            // are loaded.
            wifiInfo = it.getParcelable<Parcelable>(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 245))!! as WifiNetwork
            Logger.log(
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 242),
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 65) + wifiInfo
            )
            // This only starts the load; the resulting rows reach the screen solely through
            // liveData in initObserver.
            mModel.launchInScope { mModel.loadWifiDetailsAction(wifiInfo) }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // The fragment itself is the lifecycle owner. Each emission replaces the whole item list
        // and redraws every row, because notifyDataSetChanged reports no per-item changes.
        mModel.liveData.observe(
            this, Observer { list ->
                if (ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.o0o00oo(byteArrayOf(), 137, mBinding.recyclerView) == null) {
                    mBinding.recyclerView.adapter = adapter
                }
                adapter.items = list
                adapter.notifyDataSetChanged()
            })
    }

    override fun initView() {
        // initView runs before initData: the page's network is read here first
        wifiInfo = requireArguments().getParcelable<Parcelable>(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 245))!! as WifiNetwork

        // The light-status-bar flag exists from API 23; it gives dark status icons over the white
        // toolbar set below, and layout-fullscreen lets content draw under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView: View? = requireActivity().window?.decorView
            decorView?.let {
                val option: Int =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                it.systemUiVisibility = option
            }
        }
        mBinding.toolbarLayout.toolbarContainer.setBackgroundResource(R.color.white)
        mBinding.toolbarLayout.toolbar.apply {
            title = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 77)
            setTitleTextColor(ResourcesCompat.getColor(getResources2(), R.color.OpenColorTextBlack, null))
            navigationIcon = getResources2().getDrawable(R.drawable.wifi_icon_back_black, null)
            setNavigationOnClickListener {
                // Back navigation only sets finishEvent; closing the page is left to whatever
                // observes that event.
                mModel.finishEvent.value = true
            }
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.confirmButton.apply {
            // The button has two modes keyed on saved, grey for a saved network and green
            // otherwise; the click handler below checks the same flag, so both places must change
            // together.
            if (wifiInfo.saved) {
                setBackgroundResource(R.drawable.wifi_shape_round_bg_gray)
                text = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 73)
                setTextColorRes(this, R.color.base_text_black)
            } else {
                setBackgroundResource(R.drawable.scenes_shape_btn_green)
                text = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 173)
                setTextColorRes(this, R.color.base_text_white)
            }

            setOnDebouncedClick {
                if (wifiInfo.saved) {
                    val activity = requireActivity()
                    // On API 23 and later, removal waits for the user to confirm in a dialog; on
                    // API 22 and earlier, the network is removed at once without asking.
                    if (Build.VERSION.SDK_INT > 22) {
                        val dialog = WifiDialogFragment().apply {
                            title = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 166)
                            message = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 216)
                            setFirstButton(NoOpClickListener)
                            // The first button does nothing; the second gets wifiInfo together
                            // with a lambda that hands its parameter to removeConnectAction.
                            setSecondButton(
                                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 55),
                                ClickActionListener({ mModel.launchInScope { mModel.removeConnectAction(it) } }, wifiInfo)
                            )
                        }
                        // The result of showForResult goes to showDialog, with
                        // RemoveDialogCallback handling each value it emits.
                        dialog.showForResult(
                            activity.supportFragmentManager,
                            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 68)
                        ).showDialog(onNext = RemoveDialogCallback)
                    } else {
                        mModel.launchInScope { mModel.removeConnectAction(wifiInfo) }
                    }
                } else {
                    val activity = requireActivity()
                    // A network that is not saved needs a password first; the dialog's results go
                    // to PasswordDialogCallback, which holds the view model.
                    WifiPasswordDialog.create(wifiInfo).showForResult(
                        activity.supportFragmentManager,
                        ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 117)
                    ).showDialog(onNext = PasswordDialogCallback(mModel))
                }
            }
        }
    }

    /**
     * Created on first access, which happens inside the observer; every WifiDetailItem row is
     * drawn by WifiDetailDelegate.
     */
    private val adapter by lazyValue {
        MultiTypeAdapter().also {
            it.register(
                WifiDetailItem::class,
                WifiDetailDelegate()
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Runs once, when the companion object is first initialized; the call's return value is
         * discarded.
         */
        init {
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 219)
        }
    }

}
