/*
 * SceneStringDecoder names app.kv.strings.StringDecoder; it is the same type, nothing more.
 */
package app.util

typealias SceneStringDecoder = app.kv.strings.StringDecoder
