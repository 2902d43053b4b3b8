/*
 * StringDecoder in this package is app.kv.strings.StringDecoder under the same simple name.
 */
package com.guard.strings.codec.impl

typealias StringDecoder = app.kv.strings.StringDecoder
