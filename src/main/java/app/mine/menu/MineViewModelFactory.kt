package app.mine.menu

import app.core.text.SceneStringDecoder
import app.config2.StoreHolder
import androidx.lifecycle.ViewModelProvider as oOOo00Oo
import androidx.lifecycle.ViewModel as oo0O00OO

class MineViewModelFactory : oOOo00Oo.Factory {
    override fun <T : oo0O00OO> create(c: Class<T>): T {
        if (!c.isAssignableFrom(AdActionDispatcher::class.java)) {
            throw IllegalArgumentException(SceneStringDecoder.decode(byteArrayOf(), 68))
        }
        @Suppress("UNCHECKED_CAST")
        return AdActionDispatcher(StoreHolder()) as T
    }
}
