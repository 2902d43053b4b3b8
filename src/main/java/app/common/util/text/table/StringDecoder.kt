/*
 * Gives app.kv.strings.StringDecoder the same simple name in this table package.
 */
package app.common.util.text.table

typealias StringDecoder = app.kv.strings.StringDecoder
