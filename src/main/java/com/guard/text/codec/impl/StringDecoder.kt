/*
 * Makes app.kv.strings.StringDecoder reachable as StringDecoder from this implementation package.
 */
package com.guard.text.codec.impl

typealias StringDecoder = app.kv.strings.StringDecoder
