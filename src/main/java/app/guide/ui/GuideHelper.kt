package app.guide.ui

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 新手引导辅助工具。
 */
object GuideHelper {
    /**
     * 等待 [view] 完成布局后执行回调；超过 3 秒仍未完成则不执行。
     * @param scope 协程作用域
     * @param view 绑定的视图
     * @param onShown 视图就绪后的回调
     */
fun showGuide(
        scope: CoroutineScope,
        view: View,
        onShown: () -> Unit
    ) {
        scope.launch {
            var ready = false
            val startTime = System.currentTimeMillis()
            while (System.currentTimeMillis() - startTime < 3000) {
                // 等待 view 渲染完成
                if (view.width > 0 || view.height > 0) {
                    ready = true
                    break
                }
                delay(50)
            }
            if (ready) onShown()
        }
    }
}
