/*
 * Names app.kv.strings.StringDecoder BytesDecoder here; values pass freely between names.
 */
package app.crypto.bytes

typealias BytesDecoder = app.kv.strings.StringDecoder
