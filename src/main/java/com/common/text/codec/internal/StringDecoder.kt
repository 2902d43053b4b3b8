/*
 * Names app.kv.strings.StringDecoder as StringDecoder inside this internal codec package.
 */
package com.common.text.codec.internal

typealias StringDecoder = app.kv.strings.StringDecoder
