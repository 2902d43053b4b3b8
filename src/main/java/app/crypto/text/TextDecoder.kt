/*
 * TextDecoder in this package denotes app.kv.strings.StringDecoder itself.
 */
package app.crypto.text

typealias TextDecoder = app.kv.strings.StringDecoder
