/*
 * Makes app.kv.strings.StringDecoder reachable as SceneStringDecoder in this package.
 */
package app.scene.codec

typealias SceneStringDecoder = app.kv.strings.StringDecoder
