/*
 * Makes app.kv.strings.StringDecoder usable under this package's name; adds nothing.
 */
package com.util.text.codec.string

typealias StringDecoder = app.kv.strings.StringDecoder
