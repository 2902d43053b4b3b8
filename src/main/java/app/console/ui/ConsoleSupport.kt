package app.console.ui

import app.ads.dialog.DialogPresenter
import app.common.core.lib.data.counter.KvStore
import app.proxy.tools.console.ui.ConsoleFragmentBase

typealias ListItem = ConsoleFragmentBase.BaseController

typealias BaseController = ConsoleFragmentBase.BaseController

// The console's hidden texts: nothing is decoded, each is "" and only the values are kept.
internal fun decrypt(bytes: ByteArray, key: Int): String = ""

internal fun unscramble(bytes: ByteArray, key: Int): String = ""

internal fun decBSB(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = builder.append(value)

internal fun decBSBBuild(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = builder.append(value).toString()

internal fun decBJ(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

// A route's path as it is listed.
internal object AdTmplImageTextBinding : (String) -> CharSequence {
    override fun invoke(path: String): CharSequence = path
}

// The count of out-of-app popups the frequency gate has let through.
internal object AwardSource {
    fun currentValue(): Int = KvStore.getInt(DialogPresenter.appComponent.throttler.getKey(), 0)
}
