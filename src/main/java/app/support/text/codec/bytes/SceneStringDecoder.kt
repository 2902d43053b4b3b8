/*
 * Lets code in this package use app.kv.strings.StringDecoder under this name.
 */
package app.support.text.codec.bytes

typealias SceneStringDecoder = app.kv.strings.StringDecoder
