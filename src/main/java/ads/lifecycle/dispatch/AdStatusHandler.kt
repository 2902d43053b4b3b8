package ads.lifecycle.dispatch

import android.view.View
import app.model3.ResultCallback
import app.ui.databinding.ItemBindingBase2
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.Result
import kotlin.coroutines.Continuation

/**
 * 广告状态处理回调。
 *
 * 接收 [AdStatus]，按状态序号决定后续操作：
 * - 序号 3：隐藏占位视图
 * - 序号 6、7：通过 continuation 返回 true
 */
internal class AdStatusHandler<T>(
    val LogUtils: AdController,
    val adResult: Continuation<Boolean>
) : ResultCallback<T> {

    public override fun accept(t: T) {
        val adStatus = t as AdStatus? ?: return
        when (adStatus.ordinal) {
            3 -> {
                val itemBinding = LogUtils.host.requireBinding() as ItemBindingBase2
                itemBinding.adContainer.visibility = View.GONE
            }

            6,
            7 -> {
                adResult.resumeWith(Result.success(true))
            }

            else -> {}
        }
    }
}
