/*
 * Lets this package use the shared string decoder under its short name.
 */
package ad.text.codec.string

typealias StringDecoder = app.kv.strings.StringDecoder
