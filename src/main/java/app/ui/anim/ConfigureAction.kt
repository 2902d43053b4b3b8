/*
 * A no-op configuration callback that ignores the EventLiveData it receives.
 */
package app.ui.anim

import core.scene.EventLiveData

object ConfigureAction : (EventLiveData) -> Unit {
    override fun invoke(data: EventLiveData) {
        // 不做额外配置
    }
}
