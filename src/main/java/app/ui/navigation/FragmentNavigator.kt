package app.ui.navigation

import androidx.fragment.app.Fragment
import app.service.ValueHolder
import app.model3.ResultCallback
import app.strings.StringDecoder
import common.strings.ByteStringDecoder

class FragmentNavigator private constructor() : ValueHolder<FragmentProvider>(), FragmentProvider {

    companion object {

        fun getInstance(): FragmentNavigator {
            return instance2.value
        }

        private val instance2 = lazy { FragmentNavigator() }

        val instance: FragmentNavigator
            @JvmName("instanceValue") get() = instance2.value

        init {
            ByteStringDecoder.decode(byteArrayOf(), 198)
        }
    }

    override fun createFragment(position: Int, tag: String): Fragment? {
        DefaultNavigator.info(
            StringDecoder.decode(byteArrayOf(), 121),
            ByteStringDecoder.decode(byteArrayOf(), 103) + position
        )
        val handle = value
        if (handle == null) {
            DefaultNavigator.error(
                StringDecoder.decode(byteArrayOf(), 71),
                ByteStringDecoder.decode(byteArrayOf(), 204)
            )
            return null
        }
        return handle.createFragment(position, tag)
    }

    override fun confirmCanLeave(callback: ResultCallback<Boolean>) {
        DefaultNavigator.info(
            ByteStringDecoder.decode(byteArrayOf(), 47),
            StringDecoder.decode(byteArrayOf(), 60)
        )
        val handle = value
        if (handle == null) {
            DefaultNavigator.error(
                ByteStringDecoder.decode(byteArrayOf(), 78),
                StringDecoder.decode(byteArrayOf(), 10)
            )
            callback.accept(false)
            return
        }
        handle.confirmCanLeave(callback)
    }
}
