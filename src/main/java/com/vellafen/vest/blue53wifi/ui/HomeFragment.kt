/*
 * Builds the Wi-Fi home screen from three lists: a three-column grid, a mixed grid whose rows are
 * split by item type, and a vertical footer list. initView sets up the toolbar, the settings click
 * and the layout managers. initObserver places the header fragment and then watches one LiveData
 * from the activity-scoped home view model. Each emission attaches any adapter that is not yet
 * attached and replaces all three lists.
 */
package com.vellafen.vest.blue53wifi.ui

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.base.binding.BaseBindingFragment
import app.context2.ContextUtils
import app.route.nav.navigateTo
import app.route.nav.setOnDebouncedClick
import app.core.util.FragmentDisplayer
import app.home.viewmodel.BaseHomeViewModel
import app.scenes.setup.HomeViewModelFactory as BaseHomeViewModelFactory
import app.wifi.connect.WifiViewModel
import com.app.network.feature.wifi.connect.viewmodel.WifiViewModelFactory
import app.model2.UpdateConfig as HomeItem
import app.model2.UpdateConfig
import com.xuandroidaar.xrnctspark.R
import com.app.vest.wifi.databinding.WifiFragmentHomeBinding
import app.scenes.setup.HomeItemClickListener
import app.home.viewmodel.BaseHomeViewModel as HomeViewModel
import app.scenes.setup.HomeViewModelFactory
import app.scenes.setup.HomeItemClickListener as MenuItemClickListener
import app.scenes.setup.WifiHeaderFragment
import app.wifi.menu.adapter.HomeMenuAdapter as HomeItemAdapter
import app.wifi.menu.adapter.HomeMenuAdapter
import com.codec.text.decode.bytes.ByteStringDecoder
import com.drakeet.multitype.MultiTypeAdapter
import app.kits.core.base.EventTracker
import strings.codec.StringDecoder

@Route(path = "/d_wi/fragment/home")
class HomeFragment : BaseBindingFragment<WifiFragmentHomeBinding, BaseHomeViewModel>() {

    companion object {
        const val DEFAULT_POSITION = 0

        init {
            StringDecoder.decode(byteArrayOf(), 225)
        }
    }

    /**
     * This and homeViewModel ask the activity's ViewModelProvider for the same class, so they get
     * one shared instance that outlives this fragment's view.
     */
    override fun getViewModel(): BaseHomeViewModel {
        return ViewModelProvider(requireActivity(), BaseHomeViewModelFactory()).get(BaseHomeViewModel::class.java)
    }
    val homeViewModel: HomeViewModel by lazy {
        ViewModelProvider(requireActivity(), HomeViewModelFactory()).get(HomeViewModel::class.java)
    }
    val deviceViewModel: WifiViewModel by lazy {
        ViewModelProvider(requireActivity(), WifiViewModelFactory()).get(WifiViewModel::class.java)
    }

    /**
     * Backs idRecyclerView, and its click listener is given both the fragment and this adapter. It
     * is built on first use, which is the first LiveData emission.
     */
    private val gridAdapter by lazy {
        MultiTypeAdapter().apply {
            register(
                HomeItem::class,
                HomeItemAdapter(HomeItemClickListener(this@HomeFragment, this)),
            )
        }
    }

    private val listAdapter by lazy {
        MultiTypeAdapter().apply {
            register(
                UpdateConfig::class,
                HomeMenuAdapter(MenuItemClickListener(this@HomeFragment, this)),
            )
        }
    }

    /**
     * The header goes into childFragmentManager, so it lives and dies with this fragment.
     */
    override fun initObserver() {
        super.initObserver()
        val headerFragment = WifiHeaderFragment()
        FragmentDisplayer.instance.showFragment(
            childFragmentManager,
            headerFragment,
            mBinding.fragmentHeaderContainer.id, ""
        )

        // Observing with viewLifecycleOwner stops updates when the view is destroyed. Adapters are
        // attached only once, so later emissions just swap the items.
        homeViewModel.liveDataPair.observe(viewLifecycleOwner) {
            mBinding.idRecyclerView.apply {
                if (this.adapter == null) {
                    this.adapter = gridAdapter
                }
            }
            // A null list becomes an empty list, which clears the grid instead of leaving old
            // items on screen.
            val list = arrayListOf<Any>()
            val first = it.first
            if (first != null) {
                list.addAll(first)
            }
            gridAdapter.items = list
            // A full refresh is used because the whole list is replaced rather than diffed.
            gridAdapter.notifyDataSetChanged()

            mBinding.bannerRecyclerView.apply {
                if (this.adapter == null) {
                    this.adapter = listAdapter
                }
            }
            // Same null-to-empty handling as the grid above, but for the mixed grid.
            val bannerList = arrayListOf<Any>()
            val second = it.second
            if (second != null) {
                bannerList.addAll(second)
            }
            listAdapter.items = bannerList
            listAdapter.notifyDataSetChanged()

            mBinding.toolsContainerView.apply {
                if (this.adapter == null) {
                    this.adapter = bannerAdapter
                }
            }
            // The footer list always holds exactly one item, toolsItem from the emission.
            val toolsList = arrayListOf<Any>()
            toolsList.add(it.toolsItem)
            bannerAdapter.items = toolsList
            bannerAdapter.notifyDataSetChanged()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.wifi_fragment_home
    }

    override fun initView() {
        mBinding.layoutToolbar.appBarLayout.setBackgroundResource(android.R.color.transparent)
        mBinding.layoutToolbar.toolbar.let {
            it.setNavigationIcon(null)
            it.setTitleTextColor(Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 118)))
            it.title = ContextUtils.getResources().getText(R.string.app_name)
        }
        // Taps are debounced, and each accepted tap reports an event before it navigates.
        mBinding.settingLayout.setOnDebouncedClick {
            EventTracker.report(StringDecoder.decode(byteArrayOf(), 234))
            navigateTo(requireActivity(), ByteStringDecoder.decode(byteArrayOf(), 118))
        }
        // A fixed three-column grid, so each item takes one cell.
        mBinding.idRecyclerView.layoutManager = GridLayoutManager(context, 3)

        mBinding.bannerRecyclerView.let {
            it.layoutManager = GridLayoutManager(context, 3).apply {
                // Config items take one column, anything else fills the whole row
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The lookup reads listAdapter's current items, so it must stay in step
                        // with them. For example, items [config, config, other] give spans 1, 1
                        // and 3: the two configs share a row, and the other item wraps to a row of
                        // its own.
                        return when (listAdapter.items[position]) {
                            is UpdateConfig -> 1
                            else -> 3
                        }
                    }
                }
            }
        }

        mBinding.toolsContainerView.layoutManager = LinearLayoutManager(context)
    }

    override fun initData() {
    }

    /**
     * Declared after initObserver, but lazy, so it is created on first access, when the first
     * emission arrives.
     */
    private val bannerAdapter by lazy {
        IntegerAdapterProvider.invoke()
    }
}
