package app.scenes.setup

import app.home.data.HomeDataImpl
import app.util.strings.codec.base.StringDecoder
import app.wifi.data.HomeRepository
import androidx.lifecycle.ViewModelProvider as oOOo00Oo
import androidx.lifecycle.ViewModel as oo0O00OO

class HomeViewModelFactory : oOOo00Oo.Factory {

    override fun <T : oo0O00OO> create(modelClass: Class<T>): T {

        if (modelClass.isAssignableFrom(SceneSetup::class.java)) {

            val repository = HomeRepository(HomeDataImpl())

            @Suppress("UNCHECKED_CAST")
            return SceneSetup(repository) as T

        }

        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 102))

    }

}
