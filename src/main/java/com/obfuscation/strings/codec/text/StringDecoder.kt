/*
 * Lets this package refer to app.kv.strings.StringDecoder by the same name.
 */
package com.obfuscation.strings.codec.text

typealias StringDecoder = app.kv.strings.StringDecoder
