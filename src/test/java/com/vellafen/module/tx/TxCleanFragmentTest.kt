package com.vellafen.module.tx

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.manager.PageManager
import app.model3.MediaItem
import app.model3.NavItem
import app.model3.Slot
import app.model3.Snapshot
import app.scene.dialog.QQCacheCleanScenes
import app.scene.dialog.WechatCacheCleanScenes
import app.testsupport.AppTestEnv
import com.vellafen.moduleclean.databinding.JunkClassifyItemBinding
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TxCleanFragmentTest {

    private lateinit var dir: File
    private val saved = HashMap<Int, scenes.guide.SceneGuide?>()
    private var lottieExecutor: java.util.concurrent.Executor? = null

    @Before
    fun setUp() {
        dir = File(AppTestEnv.start().filesDir, "tx").apply { mkdirs() }
        for (id in listOf(100, 101)) saved[id] = ScenesManager.getInstance().getScene(id)
        // The scanning animation's names are hidden: its load, left pending here, would fail on the main thread.
        com.airbnb.lottie.LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
        lottieExecutor = com.airbnb.lottie.LottieTask.EXECUTOR
        com.airbnb.lottie.LottieTask.EXECUTOR = java.util.concurrent.Executor { }
    }

    @After
    fun tearDown() {
        lottieExecutor?.let { com.airbnb.lottie.LottieTask.EXECUTOR = it }
        com.airbnb.lottie.LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
        PageManager.getInstance().pages.keys.removeAll(listOf(2, 4))
        val scenes = ScenesManager.getInstance().getScenesMap() as MutableMap
        for ((id, scene) in saved) if (scene == null) scenes.remove(id) else scenes[id] = scene
    }

    private fun open(mode: Int): TxCleanFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        host.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        host.start().resume()
        val fragment = TxCleanFragment().apply { arguments = Bundle().apply { putInt(TxCleanFragment.MODE_KEY, mode) } }
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The page starts its own scan; it ends with the "done" slot (102).
        assertTrue(AppTestEnv.awaitTrue { fragment.cleaner.queue.value?.index == 102 })
        return fragment
    }

    private fun junk(name: String, size: Long, group: Int): MediaItem {
        val file = File(dir, name).apply { writeBytes(ByteArray(16)) }
        return MediaItem(title = "com.tencent.mm", trackNumber = group, durationMs = size, displayName = file.path)
    }

    private fun scanResult(fragment: TxCleanFragment, vararg files: MediaItem) {
        val total = files.sumOf { it.durationMs }
        val entry = NavItem(type = 1, timestamp = total, children = files.toList())
        fragment.cleaner.queue.set(Slot(102, Snapshot(timestamp = total, items = mutableListOf(entry))))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun a49_wechatPageGroupsTheScanUnticksAGroupAndCleansTheRestThroughItsScene() {
        val fragment = open(2)
        assertSame(fragment.cleaner, PageManager.getInstance().pages[2])
        val a = junk("a.log", 1_500_000, 1)
        val b = junk("b.tmp", 2_000_000, 4)
        val c = junk("c.tmp", 500_000, 1)
        scanResult(fragment, a, b, c)

        val container = TxCleanFragment.cleanupContainer(fragment)
        assertEquals(View.VISIBLE, container.binding.container.visibility)
        assertEquals(listOf(2_000_000L, 2_000_000L), container.items.map { it.size })
        assertEquals(4_000_000L, fragment.mModel.currentEntry.totalSize)
        assertTrue(fragment.mBinding.actionView.isClickable)

        val list = container.binding.junkList
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        DataBindingUtil.getBinding<JunkClassifyItemBinding>(row)!!.icon.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(container.items[1].selected)
        assertEquals(2_000_000L, fragment.mModel.currentEntry.totalSize)

        fragment.mBinding.actionView.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(a, c), fragment.items)
        val scene = ScenesManager.getInstance().getScene(100) as WechatCacheCleanScenes
        assertEquals(1, scene.tasks.size)
        scene.state.binding!!.invoke()
        assertTrue(AppTestEnv.awaitTrue { !File(a.path!!).exists() && !File(c.path!!).exists() })
        assertTrue(File(b.path!!).exists())
    }

    @Test
    fun a49_qqPageWithLittleJunkShowsTheCleanStateAndCleansThroughTheQqScene() {
        val fragment = open(4)
        assertSame(fragment.cleaner, PageManager.getInstance().pages[4])
        val small = junk("small.log", 300_000, 1)
        scanResult(fragment, small)

        val container = TxCleanFragment.cleanupContainer(fragment)
        assertEquals(View.GONE, container.binding.container.visibility)
        assertEquals(View.VISIBLE, container.binding.contentView.visibility)

        fragment.mModel.currentEntry.groups = mutableListOf(app.cylelor.ui.model.MediaGroup(name = "", size = 300_000, items = listOf(small)))
        fragment.mBinding.actionView.performClick()
        val scene = ScenesManager.getInstance().getScene(101) as QQCacheCleanScenes
        assertEquals(1, scene.tasks.size)
        scene.state.binding!!.invoke()
        assertTrue(AppTestEnv.awaitTrue { !File(small.path!!).exists() })
    }
}
