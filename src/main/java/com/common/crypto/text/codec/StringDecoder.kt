/*
 * StringDecoder in this package names app.kv.strings.StringDecoder; no new type is made.
 */
package com.common.crypto.text.codec

typealias StringDecoder = app.kv.strings.StringDecoder
