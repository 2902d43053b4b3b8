/*
 * Makes app.kv.strings.StringDecoder reachable as SceneStringDecoder in this package.
 */
package app.scene.res.text.strings

typealias SceneStringDecoder = app.kv.strings.StringDecoder
