package app.api.cache

import app.ads.AdLogger
import app.kv.strings.StringDecoder as TextDecoder

object ErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.printStackTrace()
        AdLogger.log(
            TextDecoder.decode(byteArrayOf(), 159),
            Unit.toString()
        )
    }
}
