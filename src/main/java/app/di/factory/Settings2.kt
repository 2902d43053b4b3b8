package app.di.factory

import app.ads.AdLogger
import app.kv.strings.StringDecoder as TextDecoder

object Settings2 {

    @JvmField
    val defaultValue = AdLogger.create(TextDecoder.decode(byteArrayOf(), 197))
}
