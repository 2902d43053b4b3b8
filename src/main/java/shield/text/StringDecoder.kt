/*
 * Makes StringDecoder here the same type as app.kv.strings.StringDecoder.
 */
package shield.text

typealias StringDecoder = app.kv.strings.StringDecoder
