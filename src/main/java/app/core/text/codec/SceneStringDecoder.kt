/*
 * SceneStringDecoder here is just app.kv.strings.StringDecoder under a second name.
 */
package app.core.text.codec

typealias SceneStringDecoder = app.kv.strings.StringDecoder
