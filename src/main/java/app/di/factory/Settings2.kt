package app.di.factory

import app.platform.logging.core.internal.log.AdLogger
import support.strings.TextDecoder

object Settings2 {

    @JvmField
    val defaultValue = AdLogger.create(TextDecoder.decode(byteArrayOf(), 197))
}
