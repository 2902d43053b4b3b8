/*
 * Lets this package refer to app.kv.strings.StringDecoder as SceneStringDecoder.
 */
package app.guard.strings

typealias SceneStringDecoder = app.kv.strings.StringDecoder
