/*
 * Robolectric tests for two loading dialogs shown over a real FragmentActivity. LoadingDialog must
 * display a message that has been set and hide its text view when the message is empty.
 * AppManagerLoadingDialog must leave no animation on its spinner icon after it is dismissed.
 */
package com.vellafen.baselib.view.loading

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.vellafen.module.cleanup.ui.appManager.widget.AppManagerLoadingDialog
import com.xuandroidaar.xrnctspark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadingDialogTest {

    @Test
    fun e33_loadingDialogShowsItsMessageAndHidesAnEmptyOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = LoadingDialog(activity)
        dialog.setMessage("Scanning")
        dialog.show()

        assertTrue(dialog.isShowing)
        assertEquals("Scanning", dialog.loadingText!!.text.toString())
        assertEquals(View.VISIBLE, dialog.loadingText!!.visibility)

        // An empty message set while the dialog is showing must switch the same text view to GONE,
        // not merely clear its text.
        dialog.setMessage("")
        assertEquals(View.GONE, dialog.loadingText!!.visibility)
    }

    @Test
    fun appManagerLoadingDialogStopsItsSpinnerWhenDismissed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = AppManagerLoadingDialog(activity)
        dialog.show()
        // The icon is looked up while the dialog is showing, so the check after dismissal reads
        // that same view.
        val icon = dialog.findViewById<ImageView>(R.id.iv_loading)

        dialog.dismiss()

        assertFalse(dialog.isShowing)
        assertNull(icon.animation)
    }
}
