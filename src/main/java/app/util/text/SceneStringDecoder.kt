/*
 * SceneStringDecoder in app.util.text is app.kv.strings.StringDecoder.
 */
package app.util.text

typealias SceneStringDecoder = app.kv.strings.StringDecoder
