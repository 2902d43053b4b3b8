/*
 * Shows a three-column grid of PreviewEntity items for one page key, with a select-all toggle.
 * newInstance stores the key in the arguments, and initData reads it back, picks a title from its
 * suffix and observes the shared view model's items and the repository's selection. initView binds
 * the adapter, spacing and select-all button.
 */
package app.gallery.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.base.common.core.module.holder.AppComponentHolder
import app.base.common.core.module.widget.drawable.SpaceDrawable
import app.ui.base.binding.BaseBindingFragment
import app.context2.ContextUtils
import app.gallery.adapter.CleanupAdapter
import app.gallery.entity.PreviewEntity
import app.gallery.ui.databinding.RecycledGridBinding
import app.util.async.ItemRepository
import app.gallery.viewmodel.RecycledViewModel
import app.util.reflect.invoke.ReflectCalls
import app.util.text.codec.bytes.ByteStringDecoder
import androidx.recyclerview.widget.DividerItemDecoration
import com.xuandroidaar.xrnctspark.R
import app.gallery.ui.databinding.FragmentRecycledBinding
import support.strings.StringDecoder
import com.drakeet.multitype.MultiTypeAdapter

class RecycledGridFragment : BaseBindingFragment<RecycledGridBinding, RecycledViewModel>() {

    companion object {

        /**
         * Runs once when the companion is first loaded, and its result is discarded.
         */
        init {
            ByteStringDecoder.decode(byteArrayOf(), 254)
        }

        /**
         * Lets outside code read the binding and key; requireKey throws while pageKey is still
         * unset.
         */
        fun binding(fragment: RecycledGridFragment): FragmentRecycledBinding = fragment.mBinding

        fun requireKey(fragment: RecycledGridFragment): String = fragment.pageKey

        /**
         * The key is only put in the arguments here; pageKey is filled in later by initData.
         */
        fun newInstance(pageKey: String): RecycledGridFragment {
            val args = Bundle()
            args.putString(StringDecoder.decodeString(byteArrayOf(), 153), pageKey)
            val fragment = RecycledGridFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    private lateinit var pageKey: String
    private var isAllSelected = false
    val adapter = MultiTypeAdapter()
    val items: MutableList<PreviewEntity> = ArrayList()
    val selectedItems = ArrayList<PreviewEntity>()

    /**
     * Changes only the flag, not the button background or the repository.
     */
    var allSelected: Boolean
        get() = isAllSelected
        set(value) {
            isAllSelected = value
        }

    override fun getLayoutId(): Int {
        return R.layout.cleanupx_fragment_recycled
    }

    override fun getViewModel(): RecycledViewModel {
        // activityViewModels scopes the model to the host activity, so fragments there share one
        // RecycledViewModel.
        return activityViewModels<RecycledViewModel>().value
    }


    override fun initData() {
        arguments?.let {
            pageKey = it.getString(StringDecoder.decodeString(byteArrayOf(), 158), "")
            // The title depends only on how the key ends: a matching suffix picks one decoded
            // title, anything else the other.
            val title = if (pageKey.endsWith(
                    StringDecoder.decodeString(
                        byteArrayOf(), 109
                    )
                )
            ) {
                ByteStringDecoder.decode(byteArrayOf(), 119)
            } else {
                ByteStringDecoder.decode(byteArrayOf(), 92)
            }

            mBinding.titleText.text = title
            mBinding.barTitleText.text = title
        }

        // pageKey is read outside the arguments block, so this needs newInstance arguments;
        // without them the lateinit read throws.
        mModel.selectItems(pageKey).observe(
            viewLifecycleOwner,
            RecycledItemsObserver(this)
        )

        // Unlike the call above, this uses the fragment itself, not its view lifecycle, as owner.
        ItemRepository.getInstance().selection.observe(this, SelectionObserver(this))
    }


    /**
     * 初始化视图：注册条目、设置网格布局与间距、绑定适配器、设置全选按钮
     */
    override fun initView() {

        // Each PreviewEntity is bound by a CleanupAdapter carrying this fragment's click listener
        // and a selection toggler.
        adapter.register(PreviewEntity::class, CleanupAdapter().apply {
            itemClickListener = RecycledClickListener(this@RecycledGridFragment)
            listener = SelectionToggler()
        })

        val manager = GridLayoutManager(requireActivity(), 3)
        mBinding.recyclerView.layoutManager = manager
        // Orientation 0 is horizontal, so the spacing drawable sits between columns.
        val decoration = DividerItemDecoration(requireActivity(), 0)
        val resources = AppComponentHolder.baseAppComponent.context().resources
        // 8dp 转换为像素
        val space = (ReflectCalls.getDisplayMetrics(byteArrayOf(), 96, resources).density * 8.0f + 0.5f).toInt()
        decoration.setDrawable(SpaceDrawable(space))
        mBinding.recyclerView.addItemDecoration(decoration)
        mBinding.recyclerView.adapter = (adapter)

        /**
         * 点击切换全选
         */
        mBinding.selectAllView.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View) {
                // Flipped first, so the branches below see the new state.
                isAllSelected = !isAllSelected
                if (isAllSelected) {
                    mBinding.selectAllView.background =
                        ContextUtils.getResources()
                            .getDrawable(R.drawable.cleanupx_checkbox_selected, null)
                } else {
                    mBinding.selectAllView.background =
                        ContextUtils.getResources()
                            .getDrawable(R.drawable.cleanupx_checkbox_white_unselectd, null)
                }

                // Sends every entry in items along with the inverse of the flag just set.
                ItemRepository.getInstance().updateSelection(items, !isAllSelected)
            }
        })
    }
}
