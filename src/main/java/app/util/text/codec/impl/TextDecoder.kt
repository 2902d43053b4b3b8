/*
 * TextDecoder is app.kv.strings.StringDecoder under a different name.
 */
package app.util.text.codec.impl

typealias TextDecoder = app.kv.strings.StringDecoder
