/*
 * TextCodec here is only another name for app.kv.strings.StringDecoder.
 */
package app.core.util.text.codec

typealias TextCodec = app.kv.strings.StringDecoder
