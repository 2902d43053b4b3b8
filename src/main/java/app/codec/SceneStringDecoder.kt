/*
 * Exposes the kv strings StringDecoder as SceneStringDecoder in this package.
 */
package app.codec

typealias SceneStringDecoder = app.kv.strings.StringDecoder
