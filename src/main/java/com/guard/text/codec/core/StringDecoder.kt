/*
 * Another package name for app.kv.strings.StringDecoder; no separate type exists behind it.
 */
package com.guard.text.codec.core

typealias StringDecoder = app.kv.strings.StringDecoder
