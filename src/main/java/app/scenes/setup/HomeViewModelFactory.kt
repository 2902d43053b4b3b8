package app.scenes.setup

import app.home.data.HomeDataImpl
import app.kv.strings.StringDecoder
import app.wifi.data.HomeRepository
import oo00oOOo.oO00OOO0.oOOo00Oo
import oo00oOOo.oO00OOO0.oo0O00OO

class HomeViewModelFactory : oOOo00Oo.o0OoOoOO {

    override fun <T : oo0O00OO> oOO0o0O(modelClass: Class<T>): T {

        if (modelClass.isAssignableFrom(SceneSetup::class.java)) {

            val repository = HomeRepository(HomeDataImpl())

            @Suppress("UNCHECKED_CAST")
            return SceneSetup(repository) as T

        }

        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 102))

    }

}
