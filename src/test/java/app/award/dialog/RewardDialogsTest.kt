package app.award.dialog

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.testsupport.AppTestEnv
import app.update.work.UpdateScheduler
import app.base.dialog.BaseDialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_common.dialog.vest.AwardDialog
import com.mc.cpyr.lib_common.dialog.vest.MoneyTaskDialog
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog
import com.mc.cpyr.lib_common.dialog.vest.WithdrawCashDialog
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RewardDialogsTest {

    private val clock = TestScheduler()
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        AppTestEnv.start()
        // the input: the network check passed (ads and spins wait for it)
        UpdateScheduler.enabled = true
        MMKV.initialize(RuntimeEnvironment.getApplication())
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun <D : BaseDialogFragment> open(dialog: D): Pair<D, IntArray> {
        val result = intArrayOf(Int.MIN_VALUE)
        dialog.showForResult(activity.supportFragmentManager, "dialog").subscribe { code -> result[0] = code }
        idle()
        return dialog to result
    }

    private fun tick(seconds: Long) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS)
        idle()
    }

    @Test
    fun a36_lotterySuccessShowsTheWinAndCountsDownToItsClose() {
        val (dialog, result) = open(LotterySuccessFragment.newInstance(12.5f))
        val views = dialog.binding<app.award.databinding.LotterySuccessBinding>()

        assertEquals("+12.5元", views.goldText.text.toString())
        tick(4)
        assertTrue(views.countdownText.isEnabled)
        assertEquals("", views.countdownText.text.toString())

        views.closeButton.performClick()
        idle()
        assertEquals(-2, result[0])
    }

    @Test
    fun a36_redPacketCountCloseIsEnabledAfterFourSeconds() {
        val (dialog, result) = open(LotteryRedPacketFragment.newInstance(10))
        val views = dialog.binding<LotteryRedPacketBinding>()

        assertEquals("10", views.messageText.text.toString())
        assertTrue(!views.closeButton.isEnabled)
        tick(4)
        assertTrue(views.closeButton.isEnabled)

        views.confirmButton.performClick()
        idle()
        assertEquals(0, result[0])
    }

    @Test
    fun a37_wrongAnswerTipShowsItsCloseAfterTheCountdown() {
        val (dialog, result) = open(WrongTipsDialog())
        val views = dialog.binding<app.award.databinding.JunkContainerBinding>()

        assertEquals(View.GONE, views.countdownContainer.visibility)
        tick(4)
        assertEquals(View.VISIBLE, views.countdownContainer.visibility)

        views.dismissView.performClick()
        idle()
        assertEquals(-2, result[0])
    }

    @Test
    fun a35_awardDialogOffersTheMultipliedGoldThenStopsOnItsHiddenAnimation() {
        val dialog = AwardDialogFragment.newInstance(2f)
        dialog.show(activity.supportFragmentManager, "award")
        activity.supportFragmentManager.executePendingTransactions()
        val views = dialog.binding<app.lib.common.core.databinding.LibcommonFragmentDialSucDialogBinding>()

        assertEquals("1", views.tvMultiple.text.toString())
        assertEquals("2.00", views.tvGold.text.toString())
        assertEquals(2f, dialog.currentGold)
        // the tapping hand over the button is a Lottie animation whose asset name is hidden
        assertThrows(IllegalStateException::class.java) { idle() }
    }

    @Test
    fun e52_theCoinAwardDialogOpensByItsRouteThenStopsOnItsHiddenColour() {
        ARouter.init(RuntimeEnvironment.getApplication())
        val dialog = ARouter.getInstance().build("/libcommon/cornucopia/fm/award").navigation() as AwardDialog
        // the amount's highlight colour is a hidden string: Color.parseColor("") fails
        assertThrows(StringIndexOutOfBoundsException::class.java) { open(dialog) }
    }

    @Test
    fun d16_e53_e54_e55_theCashDialogsStopOnTheirHiddenColoursBeforeTheirButtonsAreSet() {
        assertThrows(RuntimeException::class.java) { open(WithdrawCashDialog()) }
        assertThrows(RuntimeException::class.java) { open(MoneyTaskDialog()) }
        assertThrows(RuntimeException::class.java) { open(RedPacketDialog()) }
    }
}
