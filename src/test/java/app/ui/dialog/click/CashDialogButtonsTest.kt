package app.ui.dialog.click

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.module.common.lib.databinding.LibcommonDialogRedPacketBindingImpl
import app.testsupport.AppTestEnv
import app.update.work.UpdateScheduler
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CashDialogButtonsTest {

    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        AppTestEnv.start()
        // the input: the network check passed (the reward dialogs wait for it)
        UpdateScheduler.enabled = true
        MMKV.initialize(RuntimeEnvironment.getApplication())
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        UpdateScheduler.enabled = false
    }

    private fun openRedPacket(): Pair<RedPacketDialog, IntArray> {
        val dialog = RedPacketDialog()
        val result = intArrayOf(Int.MIN_VALUE)
        dialog.showForResult(activity.supportFragmentManager, "red").subscribe { code -> result[0] = code }
        // the transaction only: the amount's tween, whose highlight colour is hidden, has not stepped yet
        activity.supportFragmentManager.executePendingTransactions()
        return dialog to result
    }

    @Test
    fun d17_theRedPacketCloseButtonDismissesWithTheCloseCode() {
        val (dialog, result) = openRedPacket()

        (dialog.getBinding() as LibcommonDialogRedPacketBindingImpl).closeView.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        // closed before its first step: the tween's hidden highlight colour is never parsed
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(-2, result[0])
        assertFalse(dialog.isAdded)
    }

    @Test
    fun d17_theRedPacketActionButtonAlsoClosesWithTheCloseCode() {
        val (dialog, result) = openRedPacket()

        (dialog.getBinding() as LibcommonDialogRedPacketBindingImpl).btnAction.performClick()
        activity.supportFragmentManager.executePendingTransactions()
        // closed before its first step: the tween's hidden highlight colour is never parsed
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(-2, result[0])
        assertFalse(dialog.isAdded)
    }
}
