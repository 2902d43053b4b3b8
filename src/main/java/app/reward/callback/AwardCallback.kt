/*
 * Declares a callback receiving an award's value, id and type.
 */
package app.reward.callback

import com.mc.cpyr.lib_common.dialog.GameAwardType

/**
 * 奖励回调接口
 */
interface AwardCallback {
    fun onAward(awardValue: Float, awardId: Int, awardType: GameAwardType)
}
