/*
 * Lets code in this package use app.kv.strings.StringDecoder under this name.
 */
package app.support.strings.codec.bytes

typealias SceneStringDecoder = app.kv.strings.StringDecoder
