package app.di.factory

import app.cache.debug.EventBroadcaster
import app.text.codec.SceneStringDecoder
import io.reactivex.rxjava3.functions.Consumer
import strings.codec.ByteStringDecoder

/**
 * `PagerTabSetup` — 把 ViewPager2 绑定到 NewsPagerAdapter，并把 TabLayout
 * 与 ViewPager2 两个方向联动起来。
 *
 * 主要工作有：
 *  - 创建 adapter 并设置到 viewPager2.adapter。
 *  - 注册 OnPageChangeCallback 监听页面选中事件。
 *  - 注册 TabSelectedListener 监听 Tab 切换事件。
 */
class PagerTabSetup(
    /** 宿主 Fragment。 */
    private val host: NewsFeedTabFragment
) : Runnable {
    override fun run() {
        // 1) 创建我们的 adapter 实例
        val pagerAdapter = host.createAdapter()

        // 2) 设置到 ViewPager2
        host.binding.viewPager.adapter = pagerAdapter

        // 3) 同时把 Tab 与 ViewPager2 双向关联起来
        val tabLayout = host.binding.tabLayout
        val viewPager = host.binding.viewPager
        val tabListener = PageSelectListener(pagerAdapter)
        viewPager.registerOnPageChangeCallback(TabPageSyncListener(tabLayout, tabListener))
        tabLayout.addOnTabSelectedListener(TabSelectedPagerListener(viewPager))
    }

    /** 页面切换时把当前 tab 的信息广播出去。 */
    class PageSelectListener(
        /** 当前页面对应的栏目数据源。 */
        private val tabAdapter: NewsPagerAdapter?
    ) : Consumer<Int?> {
        override fun accept(position: Int?) {
            if (position != null && tabAdapter != null) {
                val item = tabAdapter.items[position]
                // 把当前 tab 的 code / name 一并发送
                EventBroadcaster.broadcast(
                    ByteStringDecoder.decode(byteArrayOf(), 42),
                    mapOf(
                        Pair(ByteStringDecoder.decode(byteArrayOf(), 135), item.code),
                        Pair(SceneStringDecoder.decode(byteArrayOf(), 105), item.name)
                    )
                )
            }
        }
    }
}
