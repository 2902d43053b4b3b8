/*
 * Gives app.kv.strings.StringDecoder a second name in this package; both mean one type.
 */
package com.base.common.crypto

typealias StringDecoder = app.kv.strings.StringDecoder
