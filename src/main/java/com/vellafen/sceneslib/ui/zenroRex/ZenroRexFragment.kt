/*
 * Reads a list of NavItem folders from MemoryCache, pools their files and groups them first by
 * category and then by parent folder. The result is a set of JunkTitleItem rows with JunkChildItem
 * children, stored in the view model's junkList. The view model publishes that list and a total
 * size through LiveData, and the observers feed them to a MultiTypeAdapter and to the clean
 * button's label. Tapping clean gathers the files of checked child folders, puts them back into
 * MemoryCache under another key, starts scene 10 if any exist, and then sets cleanEvent.
 */
package com.vellafen.sceneslib.ui.zenroRex

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import app.ui.base.binding.BaseBindingFragment
import app.ui.base.binding.BaseViewModel
import lib.cleanup.common.ext.setOnClick
import app.model3.MediaItem
import app.model3.NavItem
import com.xuandroidaar.xrnctspark.R
import lib.cleanup.junk.databinding.JunkDetailBinding
import app.home.adapter.CleanupZenroRexAdapter
import app.home.adapter.ZenroRexAdapter
import app.zenrorex.ui.GroupCheckListener
import app.zenrorex.ui.ItemCheckListener
import app.zenrorex.ui.ZenroRexViewModel
import app.zenrorex.ui.ViewModelFactory
import lib.cleanup.junk.model.JunkChildItem
import lib.cleanup.junk.model.JunkTitleItem
import lib.shared.data.core.memory.holder.MemoryCache
import lib.shared.data.core.util.format.ExpressionUtil

@Route(path = "/scene/fragment/junk_detail")
class ZenroRexFragment : BaseBindingFragment<JunkDetailBinding, BaseViewModel>() {

    companion object {

        const val DEFAULT_POSITION: Int = 0

        init {
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 207)
        }
    }

    /**
     * Built on first access, which happens in the junkListData observer. Each of the two
     * registered binders gets a listener that wraps this fragment.
     */
    val adapter: MultiTypeAdapter by lazy {
        // 1.定义适配器
        MultiTypeAdapter().apply {

            // 2.绑定item的类型
            register(JunkTitleItem::class.java, ZenroRexAdapter().apply {
                this.owner = ItemCheckListener(this@ZenroRexFragment)
            })
            register(
                JunkChildItem::class,
                CleanupZenroRexAdapter().apply {
                    this.owner = GroupCheckListener(this@ZenroRexFragment)
                })
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun initData() {
        // 设置标题
        activity?.title = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 252)

        // The as? cast yields null when the entry is missing or is not a MutableList. In that case
        // only the clear below runs, and updateData is never called.
        val junk = MemoryCache.getInstance()
            .get(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 92)) as? MutableList<NavItem>

        val viewModel = mModel as ZenroRexViewModel
        // Emptied first so that running initData again rebuilds the groups instead of appending
        // duplicates.
        viewModel.junkList.clear()

        // 分类
        if (!junk.isNullOrEmpty()) {
            val allList = ArrayList<MediaItem>()
            // Folders whose files are null add nothing to the pool.
            junk.forEach { navItem ->
                navItem.files?.let { files ->
                    allList.addAll(files)
                }
            }

            // groupBy keeps the order in which keys first appear. Files with categories [2, 1, 2]
            // give the category-2 group first, then category 1.
            allList.groupBy { it.category }.forEach { entry ->

                val index = entry.key
                val data = entry.value

                // Categories 1 to 4 each get their own title; any other value falls back to one
                // shared title.
                val title = when (index) {
                    1 -> oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 13)
                    2 -> ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 52)
                    3 -> oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 70)
                    4 -> oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 96)
                    else -> ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 76)
                }

                // 顶部样式
                val firstItems = JunkTitleItem(
                    title,
                    viewModel.sumSize(data),
                    false,
                    true
                )

                // Holds one child row for each folder that contains files of this category.
                val items = ArrayList<JunkChildItem>()

                // 按所在文件夹分组
                data.groupBy { it.parentPath }.forEach { folderEntry ->
                    // 文件夹名
                    val folderName = folderEntry.key
                    // 当前文件夹下的各文件数组
                    val childFileArrays = folderEntry.value

                    // 根据父级数据找到对应文件夹，复制一份
                    val item = junk.firstOrNull { folderName == it.path }?.let { source ->
                        val element = ArrayList<MediaItem>()
                        // A new NavItem is built so that replacing its files and size below leaves
                        // the cached entry unchanged.
                        element.addAll(source.files!!)
                        NavItem(
                            source.type, source.name, source.path,
                            source.icon, source.size, source.desc, element
                        )
                    }

                    // A folder path that matches no NavItem yields null and gets no child row. Its
                    // files still count toward the title's size, because sumSize ran on the whole
                    // category.
                    if (item != null) {
                        // The child keeps only this folder's files of this category. A folder
                        // holding 5 files, 3 of them category 1, gives a child under the
                        // category-1 title with those 3 files and their summed size.
                        item.files = childFileArrays as MutableList<MediaItem>
                        item.size = viewModel.sumSize(childFileArrays)

                        items.add(JunkChildItem(true, item, firstItems))
                    }
                }

                // Assigned after the loop; the clean button walks these children to find checked
                // folders.
                firstItems.children = items

                viewModel.junkList.add(firstItems)
            }

            // Reached only when the cache held a non-empty list.
            viewModel.updateData()
        }
    }

    override fun initObserver() {
        super.initObserver()
        (mModel as ZenroRexViewModel).junkListData.observe(
            viewLifecycleOwner,
            Observer<List<Any>> { dataList ->
                val binding = mBinding as JunkDetailBinding
                // The adapter is attached once, on the first emission; later emissions only swap
                // items.
                if (binding.recyclerView.adapter == null) {
                    binding.recyclerView.adapter = adapter
                }
                adapter.items = dataList
                // Every emission redraws the whole list.
                adapter.notifyDataSetChanged()
            })
        (mModel as ZenroRexViewModel).totalSizeData.observe(
            viewLifecycleOwner,
            Observer<Long> { size ->
                val binding = mBinding as JunkDetailBinding
                // The label is a fixed prefix followed by the size formatted by ExpressionUtil.
                binding.cleanButton.text =
                    ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 239) +
                            ExpressionUtil.formatSize(size)
            })
    }

    override fun initView() {
        // init recyclerView
        (mBinding as JunkDetailBinding).recyclerView.layoutManager = LinearLayoutManager(context)

        (mBinding as JunkDetailBinding).cleanButton.setOnClick {
            // The selection is read straight from junkList, so it reflects whatever checked flags
            // the listeners have set on the children.
            val viewModel = mModel as ZenroRexViewModel
            val context = requireContext()
            val trashList = ArrayList<MediaItem>()
            val data = ArrayList<NavItem>()

            // 收集已勾选的文件夹
            viewModel.junkList.forEach { titleItem ->
                titleItem.children?.forEach { child ->
                    if (child.checked) {
                        data.add(child.group)
                    }
                }
            }

            data.forEach { navItem ->
                navItem.files?.let { files ->
                    trashList.addAll(files)
                }
            }
            // The cache write and scene start happen only when at least one file was selected, but
            // cleanEvent is set in either case.
            if (trashList.isNotEmpty()) {
                MemoryCache.getInstance().put(
                    ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 47),
                    trashList
                )
                ScenesManager.instance.startScene(context, 10)
            }

            viewModel.cleanEvent.value = true
        }
    }

    override fun getViewModel(): BaseViewModel {
        // ViewModelProvider on the fragment's viewModelStore, with ViewModelFactory, supplies the
        // ZenroRexViewModel that the other methods cast mModel to.
        return ViewModelProvider(viewModelStore, ViewModelFactory()).get(ZenroRexViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_junk_detail
}
