/*
 * TextDecoder here is another name for app.kv.strings.StringDecoder.
 */
package app.util.text.codec.bytes

typealias TextDecoder = app.kv.strings.StringDecoder
