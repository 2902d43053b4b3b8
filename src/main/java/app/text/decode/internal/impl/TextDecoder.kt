/*
 * Another name for app.kv.strings.StringDecoder; both denote the same class.
 */
package app.text.decode.internal.impl

typealias TextDecoder = app.kv.strings.StringDecoder
