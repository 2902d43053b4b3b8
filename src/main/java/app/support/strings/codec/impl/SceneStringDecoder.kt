/*
 * Another name for app.kv.strings.StringDecoder; both denote the same class.
 */
package app.support.strings.codec.impl

typealias SceneStringDecoder = app.kv.strings.StringDecoder
