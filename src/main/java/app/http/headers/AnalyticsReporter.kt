/*
 * Implements LogSink by passing text to an AdLogger.DispatchLogger. report builds one line from a
 * decoded prefix joined with param, a decoded separator, the map's string form and a closing
 * bracket, and log puts a decoded prefix before msg.
 */
package app.http.headers

import app.ads.AdLogger
import app.codec.ByteStringDecoder
import app.codec.builder.DecodingAppender
import app.codec.text.StringDecoder
import app.navigation.router.LogSink

class AnalyticsReporter:
    LogSink {
    /**
     * The getter calls AdLogger.create on every read, so report reads it once into logger.
     */
    private val sink: AdLogger.DispatchLogger
        get() = AdLogger.create(StringDecoder.decodeString(byteArrayOf(), 134))

    override fun report(
        param: String,
        stat: Map<String, String>
    ) {
        val logger = sink
        val builder = StringBuilder()
        DecodingAppender.appendDecoded(byteArrayOf(), 123, builder, param)
        logger.log(
            builder
                .append(ByteStringDecoder.decode(byteArrayOf(), 7))
                .append(stat)
                .append(']')
                .toString()
        )
    }

    override fun log(
        msg: String
    ) {
        sink.log(
            ByteStringDecoder.decode(
                byteArrayOf(),
                241
            ) + msg
        )
    }
}
