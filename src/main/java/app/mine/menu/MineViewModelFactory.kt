package app.mine.menu

import app.kv.strings.StringDecoder as SceneStringDecoder
import app.config2.StoreHolder
import oo00oOOo.oO00OOO0.oOOo00Oo
import oo00oOOo.oO00OOO0.oo0O00OO

class MineViewModelFactory : oOOo00Oo.o0OoOoOO {
    override fun <T : oo0O00OO> oOO0o0O(c: Class<T>): T {
        if (!c.isAssignableFrom(AdActionDispatcher::class.java)) {
            throw IllegalArgumentException(SceneStringDecoder.decode(byteArrayOf(), 68))
        }
        @Suppress("UNCHECKED_CAST")
        return AdActionDispatcher(StoreHolder()) as T
    }
}
