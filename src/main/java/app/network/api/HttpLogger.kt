/*
 * Sends each line from OkHttp's logging interceptor to SettingsHolder.info, under a tag decoded
 * from bytes.
 */
package app.network.api

import app.log.hub.info
import app.storage.files.SettingsHolder
import app.util.strings.codec.bytes.StringDecoder
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        val enc = byteArrayOf()
        SettingsHolder.info(StringDecoder.decode(enc, 44), message)
    }
}
