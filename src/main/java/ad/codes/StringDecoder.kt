/*
 * Lets this package refer to the shared string decoder type by its short name.
 */
package ad.codes

typealias StringDecoder = app.kv.strings.StringDecoder
