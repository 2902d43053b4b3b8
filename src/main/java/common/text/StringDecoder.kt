/*
 * StringDecoder in common.text is the app.kv.strings class, not a new type.
 */
package common.text

typealias StringDecoder = app.kv.strings.StringDecoder
