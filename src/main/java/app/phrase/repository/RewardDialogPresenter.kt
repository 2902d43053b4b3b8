/*
 * Shows one of two dialogs for a rate and passes that same rate to the listener when the dialog
 * request calls back. showAward builds a RequestHelper once, then chooses a dialog by the ordinal
 * of awardType. Both dialogs are shown through requestWithRetry. A separate method picks one of
 * three weighted integer ranges.
 */
package app.phrase.repository

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import app.award.dialog.AwardDialogFragment
import app.award.dialog.RequestHelper
import app.award.dialog.WrongTipsDialog

import app.reward.callback.AwardBase
import app.reward.callback.AwardCallback

import app.toolkit.random.weight.WeightedRandom

import com.mc.cpyr.lib_common.dialog.GameAwardType

import java.lang.ref.WeakReference

import lib.text.StringDecoder

class  RewardDialogPresenter : AwardBase() {



    var awardDialog: RequestHelper? = null
    var awardType = GameAwardType.GOLD
    var listener: RewardSelectionListener?=null



    // 보상 다이얼로그를 표시합니다


    fun showAward(rate: Float, activity: FragmentActivity) {
        val safeActivity = WeakReference<FragmentActivity>(activity).get() ?: return

        // 헬퍼가 없으면 생성합니다
        if (awardDialog == null) {
            // The helper keeps the activity from its first call and is reused on every later call.
            awardDialog = RequestHelper(safeActivity)
        }

        // 보상 유형의 순번에 따라 다이얼로그를 고릅니다
        when (awardType.ordinal) {
            // Dispatch depends on enum position, so reordering GameAwardType constants changes the
            // dialog shown; any ordinal other than 1 or 2 shows nothing.
            2 -> awardDialog?.let { ad ->
                showReWardDialog(ad,safeActivity,rate)
            }
            1 -> awardDialog?.let { ad ->
                showWrongTipDialog( safeActivity,ad,rate)
            }

            else -> {}
        }
    }



    // rate로 만든 보상 다이얼로그를 표시합니다

    private fun showReWardDialog(awardDialogFragment: RequestHelper,safeActivity: FragmentActivity,rate: Float) {

        // The callback ignores its argument and reports the rate passed into showAward.
        awardDialogFragment.requestWithRetry(
            AwardDialogFragment.newInstance(rate),// 표시할 Fragment
            safeActivity.supportFragmentManager, // FragmentManager
            StringDecoder.decodeString(byteArrayOf(), 32), { _ ->
                listener?.onAwardSelected(rate)

            }
        )

    }









    private fun showWrongTipDialog(safeActivity: FragmentActivity,awardDialogFragment: RequestHelper,rate: Float) {
        // The tips dialog gets an empty Bundle, so the rate reaches only the listener and never
        // the dialog.
        val bundle = Bundle()
        val dialogFragment = WrongTipsDialog()
        dialogFragment.arguments = bundle

        awardDialogFragment.requestWithRetry(
            dialogFragment,// 표시할 Fragment
            safeActivity.supportFragmentManager, // FragmentManager
            StringDecoder.decodeString(byteArrayOf(), 188), { _ ->
                listener?.onAwardSelected(rate)

            }
        )
    }

    // 가중치에 따라 보상 범위를 하나 고릅니다
    fun randomAwardRange(): WeightedRandom.Item<IntRange> {
        val random = WeightedRandom<IntRange>()
        random.add(WeightedRandom.Item(20..50), 80)
        random.add(WeightedRandom.Item(30..70), 20)
        random.add(WeightedRandom.Item(150..200), 25)
        // Weights total 125, and the first two ranges overlap on 30..50.
        return random.pick()
    }

    /**
     * The listener is called from the callbacks of both dialogs.
     */
    interface RewardSelectionListener : AwardCallback {
        // 보상이 선택되면 rate 값을 전달
        fun onAwardSelected(addLevel: Float)
    }
}
