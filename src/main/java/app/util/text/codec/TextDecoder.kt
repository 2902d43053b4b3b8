/*
 * TextDecoder names app.kv.strings.StringDecoder; members and calls are that type's.
 */
package app.util.text.codec

typealias TextDecoder = app.kv.strings.StringDecoder
