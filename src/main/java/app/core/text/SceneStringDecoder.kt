/*
 * SceneStringDecoder in this package is app.kv.strings.StringDecoder under another name.
 */
package app.core.text

typealias SceneStringDecoder = app.kv.strings.StringDecoder
