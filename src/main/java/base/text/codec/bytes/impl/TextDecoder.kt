/*
 * TextDecoder here is the same type as app.kv.strings.StringDecoder.
 */
package base.text.codec.bytes.impl

typealias TextDecoder = app.kv.strings.StringDecoder
