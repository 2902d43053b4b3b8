package app.di.factory

import app.platform.logging.core.internal.log.AdLogger
import support.strings.TextDecoder

object Settings {

    @JvmField
    val defaultValue = AdLogger.create(TextDecoder.decode(byteArrayOf(), 197))
}
