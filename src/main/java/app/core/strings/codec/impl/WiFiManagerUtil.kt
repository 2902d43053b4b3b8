/*
 * Gives app.kv.strings.StringDecoder the name WiFiManagerUtil; both names denote one class.
 */
package app.core.strings.codec.impl

typealias WiFiManagerUtil = app.kv.strings.StringDecoder
