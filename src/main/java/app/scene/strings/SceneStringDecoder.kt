/*
 * Makes app.kv.strings.StringDecoder reachable as SceneStringDecoder in this package.
 */
package app.scene.strings

typealias SceneStringDecoder = app.kv.strings.StringDecoder
