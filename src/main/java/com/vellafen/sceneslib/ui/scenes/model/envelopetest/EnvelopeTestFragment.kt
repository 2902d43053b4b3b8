/*
 * Shows a screen of five scene orders whose ads are loaded through a fragment-scoped
 * EnvelopeTestViewModel, while an activity-scoped ScenesViewModel supplies title and scene data.
 * loadData seeds taskState and starts one loadAd per order; the taskState observer pushes each new
 * list into the RecyclerView and into the scene item. Network changes toggle taskEnabled, which
 * gates retries started by tapping an order's status view. Progress from adLoadEndState is shown
 * as a percentage, and at 100 the spinning image is stopped and onFinishCallback receives true.
 * startLoading and item clicks both install the endless rotation on ivAnim.
 */
package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.graphics.Color
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.home.adapter.SceneHostDelayAdapter as ScenesEnvelopeAdapter
import app.model3.ResultCallback
import com.xuandroidaar.xrnctspark.R
import app.model2.SceneOrder
import com.app.scenes.databinding.ScenesFragmentEnvelopeTestBinding
import app.net.probe.ProbeLog
import app.scene.dialog.EnvelopeTestFunction
import com.app.scenes.manager.network.NetworkMonitor
import app.home.adapter.SceneHostDelayAdapter
import app.scenes.adloading.ScenesViewModel
import app.scenes.adloading.ScenesViewModelFactory
import app.envelopetest.listeners.EnvelopeAnimationListener
import com.app.scenes.ui.scene.model.envelope.EnvelopeTestViewModel
import app.envelopetest.listeners.EnvelopeVisibilityObserver
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.lottie.LottieFragment
import com.runtime.reflect.invoke.Invoker
import com.runtime.strings.codec.core.StringCodec
import com.toolkit.core.ui.text.span.SpanUtils
import app.cache.debug.EventBroadcaster
import oo00oOOo.O00ooooO.oOO0o0O

@Route(path = "/redPack/fragment/envelope_test")
class EnvelopeTestFragment : LottieFragment<ScenesFragmentEnvelopeTestBinding, ScenesViewModel>() {

    companion object {
        init {
            StringCodec.decode(byteArrayOf(), 48)
        }
    }

    /**
     * Scoped to this fragment, so the envelope state is dropped with the fragment, unlike the
     * activity-scoped model from getViewModel.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this).get(EnvelopeTestViewModel::class.java) }
    private var itemBinder: SceneHostDelayAdapter? = null
    /**
     * Built lazily because itemClickListener is declared further down, and a property initializer
     * that ran at construction would read it before it is assigned; by first use of adapter the
     * whole class has been initialised.
     */
    private val adapterLazy = lazy {
        itemBinder = SceneHostDelayAdapter().apply {
            itemClickListener = this@EnvelopeTestFragment.itemClickListener
        }
        MultiTypeAdapter().apply {
            // Each SceneOrder in the list is bound by this single binder, so the click listener
            // set above applies to every row.
            register(SceneOrder::class, itemBinder!!)
        }
    }
    private val adapter by adapterLazy

    val envelopeViewModel get() = viewModelLazy.value
    var onFinishCallback: ResultCallback<Boolean>? = null
    val fragmentBinding get() = mBinding

    override fun getLayoutId() = R.layout.scenes_fragment_envelope_test

    override fun initView() {
        mBinding.headerBar.run {
            //字体颜色
            tvTitle.setTextColor(Color.parseColor(oOO0o0O.o0OOooO0(byteArrayOf(), 226)))
            tvSubTitle.setTextColor(Color.parseColor(oOO0o0O.o0OOooO0(byteArrayOf(), 208)))
            // The highlighted span is assigned to tvTitle just below, replacing any title text set
            // before it.
            val spannableStringBuilder = SpanUtils.highlight(
                oOO0o0O.o0OOooO0(byteArrayOf(), 148),
                arrayOf(oOO0o0O.o0OOooO0(byteArrayOf(), 254)),
                Color.parseColor(StringCodec.decode(byteArrayOf(), 20))
            )
            tvTitle.text = spannableStringBuilder
        }

        // Tied to the fragment itself as lifecycle owner, not to viewLifecycleOwner as the
        // observers in initObserver are.
        mModel.stateLiveData.observe(this, EnvelopeVisibilityObserver(this))
        mBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
        }

        mBinding.titleBar.run {
            //背景颜色
            root.setBackgroundResource(android.R.color.transparent)
            //文字
            toolbar.title = mModel.sceneInfo.title
            toolbar.navigationIcon = null
        }
    }

    /**
     * Uses the activity as the store, so every fragment of the same activity built with this
     * factory gets the same ScenesViewModel instance.
     */
    override fun getViewModel(): ScenesViewModel {
        val scenesViewModel =
            ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)
        return scenesViewModel
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun onCancel(cancel: ResultCallback<Boolean>) {
    }

    override fun initObserver() {
        super.initObserver()
        NetworkMonitor.instance.connectInfo.observe(
            viewLifecycleOwner,
            Observer<ConnectInfo> { t ->
                ProbeLog.w(
                    oOO0o0O.o0OOooO0(byteArrayOf(), 205),
                    oOO0o0O.o0OOooO0(byteArrayOf(), 115) + t
                )
                // Only NOT_CONNECTED disables tasks; any other network type, whatever its quality,
                // re-enables clicks.
                envelopeViewModel.taskEnabled = t.networkType != ConnectInfo.NetworkType.NOT_CONNECTED
            }
        )
        envelopeViewModel.taskState.observe(
            viewLifecycleOwner,
            Observer<List<SceneOrder>> { t ->
                (mModel.sceneItem as? EnvelopeTestFunction)?.sceneOrders = t
                // The adapter is attached only when this call returns null, so later emissions
                // reuse the attached adapter and just swap its items.
                if (Invoker.call(byteArrayOf(), 171, mBinding.recyclerView) == null) {
                    mBinding.recyclerView.adapter = adapter
                }
                adapter.items = t
                // The whole list is rebound on each emission, since no diff of the old and new
                // lists is computed.
                adapter.notifyDataSetChanged()
            }
        )

        envelopeViewModel.adLoadEndState.observe(
            viewLifecycleOwner,
            Observer<Int> { progress ->
                mBinding.tvProgress.text = "$progress%"
                // Values of 100 or more count as finished; for example 100 shows "100%", sends the
                // event, stops the spinner and reports true.
                if (progress >= 100) {
                    EventBroadcaster.send(StringCodec.decode(byteArrayOf(), 177))
                    mBinding.ivAnim.run {
                        animation.cancel()
                        onFinishCallback?.accept(true)
                    }
                } else {
                    mBinding.tvTip.text = StringCodec.decode(byteArrayOf(), 216)
                }
            }
        )
    }

    override fun startLoading(callback: ResultCallback<Boolean>) {
        val rotateAnimation = createRotateAnimation()
        // Start and end are forwarded so the view model sees when the spinner begins and stops;
        // with an endless repeat, the end event comes only after a cancel.
        rotateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                envelopeViewModel.onAnimatorEvent(animation, true)
            }

            override fun onAnimationEnd(animation: Animation) {
                envelopeViewModel.onAnimatorEvent(animation, false)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        mBinding.ivAnim.animation = rotateAnimation
        // Success is reported at once, without waiting for the animation or any ad load.
        callback.accept(true)
    }

    private fun createRotateAnimation(): RotateAnimation {
        // One full turn about the view's centre, because both pivots are half of the view's own
        // width and height.
        val animation = RotateAnimation(
            0f, 360f,
            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
            RotateAnimation.RELATIVE_TO_SELF,
            0.5f
        )
        animation.duration = 2000L
        // A count of -1 repeats indefinitely, so each turn takes 2000 ms until the animation is
        // cancelled, as the progress observer does at 100.
        animation.repeatCount = -1
        animation.fillAfter = true
        animation.startOffset = 0
        return animation
    }

    //定义按钮点击事件监听器
    private val itemClickListener = object : ScenesEnvelopeAdapter.OnItemClickListener<SceneOrder> {
        override fun onItemClick(view: View, position: Int, order: SceneOrder) {
            when (view.id) {
                R.id.tv_status -> {
                    // Only orders with a negative priority react; every order created in loadData
                    // has -1, so each can be retried.
                    if (order.priority >= 0) {
                        return
                    }
                    if (envelopeViewModel.taskEnabled) {
                        // Nothing happens when taskState has no list yet, since there is then no
                        // order to load.
                        envelopeViewModel.taskState.value?.run {
                            val newList = toMutableList()
                            val createRotateAnimation = createRotateAnimation()
                            createRotateAnimation.setAnimationListener(EnvelopeAnimationListener(this@EnvelopeTestFragment))
                            mBinding.ivAnim.animation = createRotateAnimation
                            // Unlike loadData, which sets taskStatus to the number of orders, a
                            // retry counts a single pending load.
                            envelopeViewModel.taskStatus = 1
                            envelopeViewModel.loadStartTime = System.currentTimeMillis()
                            // A copy of the current list is passed, so the loaded list is not the
                            // same object as the one held by taskState.
                            envelopeViewModel.loadAd(newList, position)
                        }
                    } else {
                        // Shown only when the network observer has marked tasks disabled.
                        Toast.makeText(requireContext(), oOO0o0O.o0OOooO0(byteArrayOf(), 70), Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun loadData(callback: ResultCallback<Boolean>) {
        // Five orders share priority -1 and revision 1, and differ only in icon and texts.
        val sceneItemList = arrayListOf(
            SceneOrder(
                R.drawable.scenes_ic_envelope_wx,
                oOO0o0O.o0OOooO0(byteArrayOf(), 156),
                StringCodec.decode(byteArrayOf(), 89),
                -1
            ).apply {
                revision = 1
            },
            SceneOrder(
                R.drawable.scenes_ic_envelope_zfb,
                StringCodec.decode(byteArrayOf(), 14),
                StringCodec.decode(byteArrayOf(), 249),
                -1
            ).apply {
                revision = 1
            },
            SceneOrder(
                R.drawable.scenes_ic_envelope_qq,
                StringCodec.decode(byteArrayOf(), 194),
                StringCodec.decode(byteArrayOf(), 131),
                -1
            ).apply {
                revision = 1
            },
            SceneOrder(
                R.drawable.scenes_ic_envelope_dy,
                oOO0o0O.o0OOooO0(byteArrayOf(), 90),
                oOO0o0O.o0OOooO0(byteArrayOf(), 46),
                -1
            ).apply {
                revision = 1
            },
            SceneOrder(
                R.drawable.scenes_ic_envelope_ks,
                StringCodec.decode(byteArrayOf(), 146),
                oOO0o0O.o0OOooO0(byteArrayOf(), 232),
                -1
            ).apply {
                revision = 1
            }
        )
        // Setting the value delivers the list to the taskState observer, which fills the
        // RecyclerView.
        envelopeViewModel.taskState.value = sceneItemList

        envelopeViewModel.loadStartTime = System.currentTimeMillis()
        // With five orders taskStatus becomes 5, one for each load started below.
        envelopeViewModel.taskStatus = sceneItemList.size
        // The mapped results are not kept; the loop only starts loadAd for indexes 0 to 4 over the
        // same list.
        sceneItemList.mapIndexed { index, _ ->
            envelopeViewModel.loadAd(
                sceneItemList,
                index
            )
        }
    }

}
