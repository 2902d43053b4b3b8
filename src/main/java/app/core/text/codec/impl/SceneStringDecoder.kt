/*
 * Gives this package the name SceneStringDecoder for app.kv.strings.StringDecoder, adding no type.
 */
package app.core.text.codec.impl

typealias SceneStringDecoder = app.kv.strings.StringDecoder
