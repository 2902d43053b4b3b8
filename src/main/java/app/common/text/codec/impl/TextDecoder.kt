/*
 * Gives app.kv.strings.StringDecoder the name TextDecoder in this impl package. No new type is
 * declared.
 */
package app.common.text.codec.impl

typealias TextDecoder = app.kv.strings.StringDecoder
