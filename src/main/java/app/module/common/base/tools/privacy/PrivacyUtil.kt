package app.module.common.base.tools.privacy

import app.settings.MmkvStore

// The user's privacy consent: its state is the time the consent was saved, 0 until then.
object PrivacyUtil {
    fun getState(): Long = MmkvStore.instance.readCachedLong()

    fun isValid(state: Long): Boolean = state > 0L
}
