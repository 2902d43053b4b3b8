/*
 * Exposes the kv strings StringDecoder as SceneStringDecoder in this package.
 */
package app.common.encoding.strings.scene

typealias SceneStringDecoder = app.kv.strings.StringDecoder
