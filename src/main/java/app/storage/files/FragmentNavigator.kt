package app.storage.files

import androidx.fragment.app.Fragment
import app.kv.strings.StringDecoder
import app.log.hub.info
import oo00oOOo.o0Ooo00o.oo0OoOo0.ooO0o_2
import app.kv.strings.StringDecoder as StringCipher

/**
 * Fragment 替换 / 显示快捷方法
 */
object FragmentNavigator {

    init {
        StringDecoder.decode(byteArrayOf(), 96)
    }

    fun replaceFragment(
        fm: ooO0o_2,
        target: Fragment,
        containerId: Int,
        tag: String
    ) {
        SettingsHolder.info(
            StringDecoder.decode(byteArrayOf(), 135),
            StringCipher.decrypt(byteArrayOf(), 78) + target + StringCipher.decrypt(byteArrayOf(), 46) + containerId
        )
        SettingsHolder.info(
            StringCipher.decrypt(byteArrayOf(), 255),
            StringCipher.decrypt(byteArrayOf(), 156) + target + StringCipher.decrypt(byteArrayOf(), 126) + containerId
        )

        val transaction = oo00oOOo.o0Ooo00o.oo0OoOo0.oOO0o0O(fm)
        if (target.isAdded) {
            transaction.o0oOOoo(target)
        } else {
            if (tag.isEmpty()) {
                transaction.oooOOOO(containerId, target, null)
            } else {
                transaction.oooOOOO(containerId, target, tag)
            }
        }
        transaction.ooOO000o()
    }
}
