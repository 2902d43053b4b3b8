/*
 * StringDecoder here is only another name for app.kv.strings.StringDecoder.
 */
package app.util.text.codec.impl

typealias StringDecoder = app.kv.strings.StringDecoder
