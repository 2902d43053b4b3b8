/*
 * SceneStringDecoder is another name for app.kv.strings.StringDecoder.
 */
package app.util.text.codec

typealias SceneStringDecoder = app.kv.strings.StringDecoder
