/*
 * Gives app.kv.strings.StringDecoder the name TextDecoder in this internal package. No new type is
 * declared.
 */
package app.common.text.codec.internal

typealias TextDecoder = app.kv.strings.StringDecoder
