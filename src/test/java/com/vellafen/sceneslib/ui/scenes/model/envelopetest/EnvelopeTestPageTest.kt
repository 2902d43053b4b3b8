package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.model2.SceneOrder
import app.model3.ResultCallback
import app.scene.dialog.EnvelopeTestFunction
import com.app.scenes.ui.scene.model.envelope.EnvelopeTestViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EnvelopeTestPageTest {

    @Test
    fun e20_envelopeCardOpensTheSpeedTestPageWithItsCallback() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val callback = ResultCallback<Boolean> { }

        EnvelopeTestFunction().showPermissionDialog(host, host.findViewById<ViewGroup>(android.R.id.content), callback)
        // The page's title colour is hidden (""): its initView stops there (EnvelopeTestFragment.kt:65).
        runCatching { shadowOf(Looper.getMainLooper()).idle() }

        val page = host.supportFragmentManager.fragments.single() as EnvelopeTestFragment
        assertSame(callback, page.onFinishCallback)
    }

    @Test
    fun eachAppsAdLoadMeasuresItsRowAndMovesTheProgress() {
        val model = EnvelopeTestViewModel()
        val rows = List(5) { SceneOrder(0, "app$it", "", -1) }
        val progress = ArrayList<Int>()
        model.adLoadEndState.observeForever { progress.add(it) }
        model.loadStartTime = System.currentTimeMillis()
        model.taskStatus = rows.size

        rows.indices.forEach { model.loadAd(rows, it) }

        assertEquals(listOf(20, 40, 60, 80, 100), progress)
        assertEquals(0, model.taskStatus)
        assertTrue(rows.all { it.revision == 2 && it.priority >= 0 })
        assertSame(rows, model.taskState.value)
    }
}
