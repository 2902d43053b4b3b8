package com.vellafen.module.cyleLor

import android.content.Intent
import android.os.Looper
import app.clean.CyleLorActivity
import app.model3.MediaItem
import app.selection.SelectionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoCleanFragmentTest {

    // The page type is read under a hidden key (""); 3 is the video page. The screen is not laid out: its two list
    // pages read their arguments under hidden keys (all ""), which overwrite each other, and stop on the missing sort list.
    private fun open(): VideoCleanFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), CyleLorActivity::class.java).putExtra("", 3)
        val activity = Robolectric.buildActivity(CyleLorActivity::class.java, intent).create().start().resume().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<VideoCleanFragment>().single()
    }

    @Test
    fun e25_videoTypeOpensTheVideoPageWithItsTwoSortTabs() {
        val page = open()

        assertEquals(2, page.getBinding().viewPager.adapter!!.count)
        assertEquals(2, page.getBinding().tabLayout.tabCount)
        assertEquals(2, page.tabs.size)
    }

    @Test
    fun e25_cleanAsksNothingWithoutASelectionAndStopsAtTheConfirmDialogsHiddenColour() {
        val page = open()
        SelectionManager.instance.clearSelection()
        page.getBinding().cleanButton.performClick()
        assertEquals(0, page.parentFragmentManager.fragments.count { it !is VideoCleanFragment })

        SelectionManager.instance.addItems(listOf(MediaItem(album = "clip.mp4", displayName = "/sdcard/DCIM/clip.mp4")), false)
        // The confirm text's colour is a hidden string (""), which Color.parseColor refuses.
        assertThrows(StringIndexOutOfBoundsException::class.java) { page.getBinding().cleanButton.performClick() }
        SelectionManager.instance.clearSelection()
    }
}
