/*
 * Makes app.kv.strings.StringDecoder usable under this package's name; adds nothing.
 */
package com.util.crypt.text

typealias StringDecoder = app.kv.strings.StringDecoder
