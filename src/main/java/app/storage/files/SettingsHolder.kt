package app.storage.files

import app.log.hub.Logger

/**
 * Keeps a mutable name that also serves as the logging tag.
 */
object SettingsHolder : Logger() {
    /**
     * This is a getter, so reassigning name also changes the tag.
     */
    override val tag: String
        get() = name

    var name = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(
        ByteArray(0),
        80
    )
}
