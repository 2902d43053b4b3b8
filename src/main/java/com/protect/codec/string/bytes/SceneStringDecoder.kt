/*
 * Lets this package refer to app.kv.strings.StringDecoder as SceneStringDecoder.
 */
package com.protect.codec.string.bytes

typealias SceneStringDecoder = app.kv.strings.StringDecoder
