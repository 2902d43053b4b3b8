/*
 * Lets code in this package use app.kv.strings.StringDecoder under this name.
 */
package app.text.codec.scene.strings

typealias SceneStringDecoder = app.kv.strings.StringDecoder
