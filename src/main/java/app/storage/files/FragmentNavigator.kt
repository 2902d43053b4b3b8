/*
 * Shows or installs a fragment in a container through one FragmentManager transaction, after two
 * info calls that each receive decoded text plus the target and container id.
 */
package app.storage.files

import androidx.fragment.app.Fragment
import app.core.strings.crypto.decode.StringDecoder
import app.log.hub.info
import androidx.fragment.app.FragmentManager
import support.strings.StringCipher

/**
 * Fragment 替换 / 显示快捷方法
 */
object FragmentNavigator {
    @JvmField
    val instance: FragmentNavigator = this

    init {
        StringDecoder.decode(byteArrayOf(), 96)
    }

    fun replaceFragment(
        fm: FragmentManager,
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

        val transaction = fm.beginTransaction()
        // An already added fragment is only shown: containerId and tag are not applied to it.
        if (target.isAdded) {
            transaction.show(target)
        } else {
            // An empty tag is passed as null, so the fragment gets no tag.
            if (tag.isEmpty()) {
                transaction.replace(containerId, target, null)
            } else {
                transaction.replace(containerId, target, tag)
            }
        }
        // commit schedules the transaction to run later rather than running it immediately.
        transaction.commit()
    }
}
