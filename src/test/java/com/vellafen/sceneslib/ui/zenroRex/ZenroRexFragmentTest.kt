/*
 * Robolectric tests for the junk detail page. File groups are put into the shared MemoryCache, and
 * then the fragment is reached through its ARouter route. The page is checked for its category
 * rows, its expandable folder rows, its running total and the list it writes back after cleaning.
 * Each test seeds the cache before open, and tearDown removes the entry so that the singleton
 * cache carries no data into the next test.
 */
package com.vellafen.sceneslib.ui.zenroRex

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.cleaner.feature.databinding.CleanupZenroRexBinding
import app.model2.SceneBinding
import app.model3.MediaItem
import app.model3.NavItem
import app.zenrorex.ui.ZenroRexViewModel
import com.alibaba.android.arouter.launcher.ARouter
import lib.cleanup.junk.databinding.JunkDetailBinding
import lib.shared.data.core.memory.holder.MemoryCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ZenroRexFragmentTest {

    // Both cache keys the page uses are hidden, so both are "".
    private val key = ""

    /**
     * MemoryCache is a singleton, so the key is removed to keep one test's groups from reaching
     * the next.
     */
    @After
    fun tearDown() {
        MemoryCache.getInstance().remove(key)
    }

    /**
     * Builds one junk file: the package goes into title, the category into discNumber and the size
     * into durationMs, while displayName is a path made distinct by package and size.
     */
    private fun file(pkg: String, category: Int, size: Long) =
        MediaItem(title = pkg, discNumber = category, album = "cache", durationMs = size, displayName = "/data/$pkg/$size")

    /**
     * Wraps files into a folder group sized by the sum of their durationMs, so group("com.a", a1,
     * a2) has a size of 150.
     */
    private fun group(pkg: String, vararg files: MediaItem) =
        NavItem(1, "App $pkg", pkg, null, files.sumOf { it.durationMs }, null, files.toList())

    private fun open(): ZenroRexFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build("/scene/fragment/junk_detail").navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
        return fragment as ZenroRexFragment
    }

    /**
     * Measures and lays out the list at a fixed size so that view holders exist; it is called
     * again after each change to the rows.
     */
    private fun RecyclerView.settle() {
        measure(1080, 1920)
        layout(0, 0, 1080, 1920)
    }

    @Test
    fun e23_junkDetailGroupsByCategoryAndFolderAndCleansTheTickedFolders() {
        val a1 = file("com.a", 1, 100)
        val a2 = file("com.a", 1, 50)
        val b1 = file("com.b", 2, 30)
        MemoryCache.getInstance().put(key, mutableListOf(group("com.a", a1, a2), group("com.b", b1)))

        val fragment = open()
        val model = fragment.mModel as ZenroRexViewModel
        val binding = fragment.mBinding as JunkDetailBinding
        val list = binding.recyclerView
        list.settle()

        // Two categories must form, 1 with 100 + 50 = 150 and 2 with 30, and each size is held in
        // timestamp.
        assertEquals(listOf(150L, 30L), model.junkList.map { it.timestamp })
        assertEquals(2, list.adapter!!.itemCount)
        // The clean button must show the whole total, 150 + 30 = 180.
        assertEquals("180", binding.cleanButton.text.toString())

        // A tap on the category row opens it; the folder's tick box then drops it from the total.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        list.settle()
        // Opening category 1 inserts its single folder row below it, which takes the count from 2
        // to 3.
        assertEquals(3, list.adapter!!.itemCount)
        assertTrue(model.junkListData.value!![1] is SceneBinding)
        val child = DataBindingUtil.getBinding<CleanupZenroRexBinding>(list.findViewHolderForAdapterPosition(1)!!.itemView)!!
        assertEquals("App com.a", child.titleText.text.toString())
        // Unticking the com.a folder removes its 150 from 180, leaving 30.
        child.selectIcon.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(30L, model.totalSizeData.value)

        binding.cleanButton.performClick()
        ShadowLooper.idleMainLooper()

        // After cleaning, the cache must hold only b1, the file of the folder that is still
        // ticked.
        assertEquals(listOf(b1), MemoryCache.getInstance().get(key))
        assertEquals(true, model.cleanEvent.value)
    }

    @Test
    fun e23_withNoJunkCachedTheListStaysEmptyAndCleanPutsNothing() {
        val fragment = open()
        val binding = fragment.mBinding as JunkDetailBinding

        binding.cleanButton.performClick()
        ShadowLooper.idleMainLooper()

        assertTrue((fragment.mModel as ZenroRexViewModel).junkList.isEmpty())
        // With nothing cached, cleaning must not create a cache entry.
        assertEquals(null, MemoryCache.getInstance().get(key))
    }
}
