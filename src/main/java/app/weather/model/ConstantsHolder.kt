/*
 * Runs twenty decoder calls at class initialization: eleven through StringDecoder and nine through
 * KeyedDecoder, each with an empty byte array and an Int. ConstantsHolder declares no members of
 * its own, so these calls are its only effect.
 */
package app.weather.model

import com.strings.decode.core.runtime.StringDecoder
import strdecoder.runtime.KeyedDecoder

class ConstantsHolder {

    /**
     * Companion init code runs once, when the JVM initializes the class, not each time a
     * ConstantsHolder is constructed.
     */
    companion object {
        /**
         * The calls run top to bottom in the order written. An exception from any of them fails
         * class initialization with ExceptionInInitializerError, and the calls after it never run.
         */
        init {
            // Decoded when the class is loaded; the results are not kept.
            StringDecoder.getPackageName(
                byteArrayOf(),
                246
            )
            StringDecoder.getPackageName(
                byteArrayOf(),
                199
            )
            // This is the first KeyedDecoder call. The two decoders alternate without a fixed
            // pattern, so moving a line changes the sequence of calls made.
            KeyedDecoder.getString(
                byteArrayOf(),
                166
            )
            StringDecoder.getPackageName(
                byteArrayOf(),
                162
            )
            StringDecoder.getPackageName(
                byteArrayOf(),
                211
            )
            KeyedDecoder.getString(
                byteArrayOf(),
                121
            )
            StringDecoder.getPackageName(
                byteArrayOf(),
                98
            )
            KeyedDecoder.getString(
                byteArrayOf(),
                124
            )
            KeyedDecoder.getString(
                byteArrayOf(),
                64
            )
            StringDecoder.getPackageName(
                byteArrayOf(),
                131
            )
            StringDecoder.getPackageName(
                byteArrayOf(),
                152
            )
            StringDecoder.getPackageName(
                byteArrayOf(),
                218
            )
            StringDecoder.getPackageName(
                byteArrayOf(),
                130
            )
            KeyedDecoder.getString(
                byteArrayOf(),
                9
            )
            KeyedDecoder.getString(
                byteArrayOf(),
                5
            )
            StringDecoder.getPackageName(
                byteArrayOf(),
                51
            )
            KeyedDecoder.getString(
                byteArrayOf(),
                123
            )
            KeyedDecoder.getString(
                byteArrayOf(),
                249
            )
            KeyedDecoder.getString(
                byteArrayOf(),
                101
            )
            StringDecoder.getPackageName(
                byteArrayOf(),
                158
            )
        }
    }
}
