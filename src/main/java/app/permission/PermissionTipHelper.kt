/*
 * Lazily created singleton that pushes an event to every registered scene: refreshAll calls
 * onEvent(null) on each value of the ScenesManager scene map, cast to SceneGuide. refreshIfNeeded
 * always refreshes when shouldCheckSwitch is false; otherwise it refreshes only when more than
 * four hours have passed since a timestamp read from the key-value store.
 */
package app.permission

import android.util.Log
import app.cache.store2.KvStore
import scenes.guide.SceneGuide
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class PermissionTipHelper {
    companion object {
        private val factoryLazy: Lazy<PermissionTipHelper> = lazy { PermissionTipHelper() }

        val instance: PermissionTipHelper
            get() = factoryLazy.value

        init {
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 55)
        }
    }

    fun refreshAll() {
        val standaloneScenesMap =
          ScenesManager.getInstance().getScenesMap()
        Log.d(
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 130),
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 16) + standaloneScenesMap.size
        )
        // Keys are ignored; a value that is not a SceneGuide makes the cast throw, which ends the
        // loop.
        for ((_, value) in standaloneScenesMap) {
            (value as SceneGuide).onEvent(null)
        }
    }

    /**
     * A missing timestamp decodes as 0, so a checked call then refreshes; a stamp one hour old
     * gives 3,600,000 ms, under the limit, so nothing happens.
     */
    fun refreshIfNeeded(shouldCheckSwitch: Boolean) {
        // 14400000 ms is 4 hours
        if ((shouldCheckSwitch && (System.currentTimeMillis() - KvStore.getInstance().mmkv.decodeLong(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 159), 0L)) > 14400000)) {
            refreshAll()
        } else if (!shouldCheckSwitch) {
            refreshAll()
        }
    }

}
