/*
 * Lets this package refer to app.kv.strings.StringDecoder as SceneByteStringDecoder.
 */
package app.guard.strings.codec.impl

typealias SceneByteStringDecoder = app.kv.strings.StringDecoder
