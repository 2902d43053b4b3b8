/*
 * Shows the network check screen: a header, a toolbar titled with the scene name, and a list of
 * found devices with a highlighted count. It implements the LottieFragment hooks for the start,
 * loop and cancel animations by delegating to the ScenesViewModel. When the shared
 * NetworkCheckViewModel reports a connection, the fragment starts the loop animation and launches
 * a device scan. When the scan ends, the animation plays once with the callback it was given.
 */
package app.networkcheck.ui

import android.graphics.Color
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.ui.lib.text.span.NotificationFactory
import app.ui.common.ToastUtil
import app.ui.base.binding.BaseViewModel
import app.net.util.ScopeLauncher
import app.net.util.SpanHelper
import app.model3.ResultCallback
import app.model3.TaggedValue
import com.xuandroidaar.xrnctspark.R
import app.model2.NamePair
import app.core.scenes.databinding.ScenesFragmentNetworkCheckBinding
import app.home.adapter.WifiDeviceAdapter
import app.scenes.adloading.ScenesViewModel
import app.guard.reflect.call.impl.ByteStringDecoderB
import app.guard.text.codec.impl.StringDecoder
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment
import support.strings.ByteStringDecoder

class NetworkCheckFragment : LottieFragment() {

    companion object

    /**
     * Scoped to the activity, so fragments of the same activity get the same instance and see the
     * same LiveData.
     */
    val networkViewModel: NetworkCheckViewModel by lazy {
        ViewModelProvider(requireActivity(), NetworkCheckViewModelFactory())[NetworkCheckViewModel::class.java]
    }

    /**
     * Lazily built once and reused for every list update, rendering each NamePair with
     * WifiDeviceAdapter.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(NamePair::class, WifiDeviceAdapter())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.scenes_fragment_network_check
    }

    /**
     * Also activity-scoped and built by the same factory; the rest of the class casts mModel to
     * ScenesViewModel.
     */
    override fun getViewModel(): BaseViewModel {
        return ViewModelProvider(requireActivity(), NetworkCheckViewModelFactory())[ScenesViewModel::class.java]
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        val binding = mBinding as ScenesFragmentNetworkCheckBinding
        val headerText = NotificationFactory.createSpan(
            ByteStringDecoder.decode(byteArrayOf(), 27),
            arrayOf(),
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 160))
        )
        binding.headerLayout.titleText.text = headerText
        (mModel as ScenesViewModel).adLoadEndState.observe(this, AdLoadEndObserver(this))
        binding.toolbarLayout.apply {
            toolbarContainer.setBackgroundResource(android.R.color.transparent)
            toolbar.apply {
                title = (mModel as ScenesViewModel).sceneData.name
                // Clears the navigation icon, so the toolbar shows no back arrow.
                navigationIcon = null
            }
        }


        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Only setCheckResult reads this; while it is null, results passed there are dropped.
     */
    var networkCheckCallback: ResultCallback<Boolean>? = null

    override val binding: ScenesFragmentNetworkCheckBinding
        get() = mBinding as ScenesFragmentNetworkCheckBinding

    /**
     * Each networkState value either starts the scan, when it holds connect info, or shows its
     * label as a toast and completes the callback with false.
     */
    override fun observeConnectInfo(call: ResultCallback<Boolean>) {
        networkViewModel.networkState.observe(viewLifecycleOwner, Observer<TaggedValue<ConnectInfo>> { info ->
            val connect = info.value
            if (connect != null) {
                val binding = mBinding as ScenesFragmentNetworkCheckBinding
                binding.statusText.text = ByteStringDecoderB.invokeForBuilder(byteArrayOf(), 54, binding.statusText)
                    .append(ByteStringDecoder.decode(byteArrayOf(), 124))
                    .append(connect.name)
                    .toString()
                (mModel as ScenesViewModel).playLoopAnimation(binding.lottieView, call)
                val viewModel = networkViewModel
                // BaseController aliases NetworkCheckAnimationAction, so when the scan reports,
                // the animation plays once with call; this controller does not forward the scan's
                // Boolean.
                val controller = BaseController(this, call)
                // scanWifiDevice suspends for at least eight seconds, so it runs as a coroutine
                // launched through ScopeLauncher with the view model.
                ScopeLauncher.launchInScope(viewModel) {
                    viewModel.scanWifiDevice(controller)
                }
            } else {
                ToastUtil.showToast(info.label)
                call.accept(false)
            }
        })
    }

    override fun setCheckResult(checkResult: Boolean) {
        networkCheckCallback?.accept(checkResult)
    }

    override fun startAnimation(call: ResultCallback<Boolean>) {
        val binding = mBinding as ScenesFragmentNetworkCheckBinding
        (mModel as ScenesViewModel).playStartAnimation(binding.lottieView, call)
    }

    override fun cancelAnimation(call: ResultCallback<Boolean>) {
        val binding = mBinding as ScenesFragmentNetworkCheckBinding
        (mModel as ScenesViewModel).cancelLoopAnimation(binding.lottieView, call)
    }

    override fun initObserver() {
        super.initObserver()
        // The scan republishes its growing list for each device found, so this redraws the count
        // and the whole list on every find.
        networkViewModel.sceneItems.observe(viewLifecycleOwner, Observer<List<NamePair>> { items ->
            val binding = mBinding as ScenesFragmentNetworkCheckBinding
            if (ByteStringDecoderB.invokeForResult(byteArrayOf(), 225, binding.recyclerView) == null) {
                binding.recyclerView.adapter = adapter
            }
            // For example, three devices give a count of 3 and a scroll to position 2, the newest
            // entry.
            val count = items.size
            val builder = StringBuilder()
            ByteStringDecoderB.invokeWithInt(byteArrayOf(), 231, builder, count)
            val countText = ByteStringDecoderB.invokeForString(byteArrayOf(), 183, builder)
            binding.countText.text = NotificationFactory.highlight(
                countText,
                arrayOf(count.toString()),
                Color.parseColor(StringDecoder.decode(byteArrayOf(), 184))
            )

            adapter.items = items
            // items can be the same list object as last time with entries appended, so a full
            // refresh is what makes them show.
            adapter.notifyDataSetChanged()
            binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
        })
    }

}
