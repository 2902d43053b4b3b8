/*
 * Shows the device's network status in a header and a grid of tool entries below it. The
 * connection-info LiveData drives the status icon, the connected tip, the name label and the
 * action label. A click on the action label works through the same checks in the same order: Wi-Fi
 * off, location off, permission missing, then starting a scene. The grid is filled from the
 * activity-scoped tools LiveData, and `onResume` asks the network monitor to refresh.
 */
package app.scenes.setup

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.common.util.system.SystemUtil
import app.ui.base.binding.BaseBindingFragment
import app.scenes.base.network.LocationPermission
import app.scenes.base.network.WifiState
import app.net.util.ScopeLauncher.launch as launchWork
import app.route.nav.setOnDebouncedClick as setSingleClickListener
import app.scenes.holder.frame.MutableHolderFrameModel
import app.ui.util.Logger
import app.wifi.connect.WifiViewModel as WifiHeaderViewModel
import com.app.network.feature.wifi.connect.viewmodel.WifiViewModelFactory as WifiHeaderViewModelFactory
import app.scenes.tools.ToolsViewModel as WifiHomeViewModel
import app.scenes.tools.ToolsViewModelFactory as WifiHomeViewModelFactory
import app.model2.UpdateConfig as SceneEntity
import app.scenes.lib.entity.SceneTitle
import app.network.receiver.NetworkMonitor as NetworkManager
import app.home.viewmodel.BaseHomeViewModel as HomeViewModel
import app.scenes.setup.HomeViewModelFactory
import com.xuandroidaar.xrnctspark.R
import app.scenes.wifi.main.databinding.WifiFragmentWifiHeaderBinding
import app.wifi.menu.adapter.HomeMenuAdapter as SceneItemBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.baselib.view.anim.ZoomAnimator
import com.vellafen.sceneslib.manager.network.ConnectInfo

class WifiHeaderFragment : BaseBindingFragment<WifiFragmentWifiHeaderBinding, WifiHeaderViewModel>() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Updated with null once the action view has been laid out, and again in onDestroyView.
     */
    private val lazyModel by lazy { MutableHolderFrameModel() }
    /**
     * Scoped to the activity, so fragments of the same activity share one instance and its
     * toolsLiveData.
     */
    val activityViewModel by lazy {
        ViewModelProvider(requireActivity(), WifiHomeViewModelFactory()).get(WifiHomeViewModel::class.java)
    }
    val fragmentViewModel by lazy {
        ViewModelProvider(requireActivity(), HomeViewModelFactory()).get(HomeViewModel::class.java)
    }
    /**
     * Only SceneEntity items get a binder. The long-click listener receives both this fragment and
     * the adapter being built.
     */
    private val lazyAdapter by lazy {
        MultiTypeAdapter().apply {
            register(
                SceneEntity::class,
                SceneItemBinder(
                    HomeItemLongClickListener(this@WifiHeaderFragment, this)
                )
            )
        }
    }

    /**
     * Taken from the activity's store, so the same instance (mModel) outlives this fragment's view
     * being recreated.
     */
    override fun getViewModel(): WifiHeaderViewModel =
        ViewModelProvider(requireActivity(), WifiHeaderViewModelFactory()).get(WifiHeaderViewModel::class.java)

    override fun getLayoutId(): Int = R.layout.wifi_fragment_wifi_header

    override fun initObserver() {
        super.initObserver()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // mBinding is never touched after that.
        NetworkManager.getInstance().connectInfo.observe(viewLifecycleOwner, Observer<ConnectInfo> {
            Logger.log(
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 255),
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 71) + it
            )
            // Branches follow the declaration order of ConnectInfo.NetworkType
            when (it.networkType.ordinal) {
                // Ordinal 0 shows the no-network state, ordinal 1 shows the connected Wi-Fi name,
                // ordinals 2 to 5 share the cellular look, and anything from 6 up falls to
                // showNotConnected.
                0 -> {
                    showNoNetwork()
                }

                1 -> {
                    mBinding.ivWifiStatus.setImageResource(R.drawable.ic_home_wifi_connected)
                    mBinding.tvConnectedTip.visibility = View.VISIBLE
                    mBinding.tvWifiName.text = it.name
                }

                2, 3, 4, 5 -> {
                    mBinding.ivWifiStatus.setImageResource(R.drawable.ic_home_wifi_celluarn)
                    mBinding.tvConnectedTip.visibility = View.INVISIBLE
                    // The outer branch already limits the ordinal to 2..5, so the inner else is
                    // never taken here.
                    mBinding.tvWifiName.text = when (it.networkType.ordinal) {
                        2 -> ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 175)
                        3 -> oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 164)
                        4 -> oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 44)
                        5 -> oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 206)
                        else -> ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 171)
                    }
                }

                else -> {
                    showNotConnected()
                }
            }
            // The order of these checks matches the click handler in initView, so the label always
            // names the step a tap will take. For example, with Wi-Fi on but location off, the
            // second text is shown, and a tap opens location settings.
            if (!WifiState.isWifiEnabled()) {
                mBinding.tvAction.text = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 13)
            } else if (!WifiState.isLocationEnabled()) {
                mBinding.tvAction.text =
                    ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 69)
            } else if (!LocationPermission.isGranted()) {
                mBinding.tvAction.text = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 153)
            } else if (it.networkType == ConnectInfo.NetworkType.NOT_CONNECTED) {
                mBinding.tvAction.text =
                    ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 18)
            } else {
                mBinding.tvAction.text = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 202)
            }
        })
        val lifecycle = viewLifecycleOwner.lifecycle
        // Bound to the view lifecycle so the animation stops with the view. The scale values run
        // 1.0 to 1.1 and back to 1.0.
        ZoomAnimator(
            lifecycle,
            mBinding.tvAction,
            1.0f,
            1.1f,
            1.0f
        ).start()

        // The adapter is attached on the first emission only. A null items list yields an empty
        // grid. Every emission replaces the whole list and redraws all rows.
        activityViewModel.toolsLiveData.observe(viewLifecycleOwner) {
            val adapter = mBinding.recyclerView
            if (adapter.adapter == null) {
                adapter.adapter = lazyAdapter
            }
            val newData = mutableListOf<Any>()
            if (it.items != null) newData.addAll(it.items!!)
            lazyAdapter.items = newData
            lazyAdapter.notifyDataSetChanged()
        }
    }

    override fun initView() {
        // Debounced, so fast repeated taps do not run the branches twice.
        mBinding.tvAction.setSingleClickListener {
            val model = mModel
            val activity = requireActivity()
            if (!WifiState.isWifiEnabled()) {
                // Where the system lets the app switch Wi-Fi on, it does so and then refreshes the
                // monitor on the model's scope. Otherwise the user is sent to the Wi-Fi settings.
                if (SystemUtil.canToggleWifi()) {
                    WifiState.enableWifi()
                    launchWork(model) {
                        NetworkManager.getInstance().refresh()
                    }
                } else {
                    model.openWifiSettings(activity)
                }
            } else if (!WifiState.isLocationEnabled()) {
                WifiState.openLocationSettings()
            } else if (!LocationPermission.isGranted()) {
                model.requestScanPermission(activity)
                launchWork(model) {
                    NetworkManager.getInstance().refresh()
                }
            } else {
                // Reached only when Wi-Fi, location and the permission are all in place.
                model.startScene(activity, SceneEntity(12), null)
            }
        }
        val actionView = mBinding.tvAction
        // If the view already has a settled layout, the update runs at once. Otherwise the
        // listener runs it on the next layout and removes itself first, so it fires only once.
        if (actionView.isLaidOut && !actionView.isLayoutRequested) {
            lazyModel.update(null)
        } else {
            actionView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    lazyModel.update(null)
                }

            })
        }
        // With 6 spans and every item taking 2, each row holds 3 items. For example, 7 items lay
        // out as rows of 3, 3 and 1.
        mBinding.recyclerView.layoutManager =
            GridLayoutManager(context, 6).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The position indexes the adapter's current items, so it must stay inside
                        // that list. Both branches return 2, so titles and other items are the
                        // same width.
                        return when (getSceneAdapter().items[position]) {
                            is SceneTitle -> 2
                            else -> 2
                        }
                    }

                }
            }
    }

    override fun initData() {

    }

    /**
     * Used for ordinal 0. It hides the connected tip and sets the no-network icon and label.
     */
    fun showNoNetwork() {
        mBinding.ivWifiStatus.setImageResource(
            R.drawable.ic_home_wifi_nonetwork
        )
        mBinding.tvConnectedTip.visibility = View.INVISIBLE
        mBinding.tvWifiName.text = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 21)
    }

    /**
     * Used for ordinals beyond the mapped range.
     */
    fun showNotConnected() {
        mBinding.ivWifiStatus.setImageResource(
            R.drawable.ic_home_wifi_notconnect
        )
        mBinding.tvConnectedTip.visibility = View.INVISIBLE
        mBinding.tvWifiName.text = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 215)
    }

    /**
     * Gives the span lookup and other callers the same lazily created adapter.
     */
    fun getSceneAdapter(): MultiTypeAdapter {
        return lazyAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the holder model when the view goes away, matching the update made after layout.
        lazyModel.update(null)
    }

    override fun onResume() {
        super.onResume()
        // Asks the monitor to refresh each time the fragment resumes, for example after returning
        // from the settings screens opened by the action label.
        NetworkManager.getInstance().refresh()
    }

}
