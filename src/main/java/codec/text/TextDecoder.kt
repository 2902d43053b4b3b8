/*
 * TextDecoder in codec.text is another name for app.kv.strings.StringDecoder.
 */
package codec.text

typealias TextDecoder = app.kv.strings.StringDecoder
