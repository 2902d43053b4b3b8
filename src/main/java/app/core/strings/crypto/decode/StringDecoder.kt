/*
 * Exposes app.kv.strings.StringDecoder in this package by its own simple name.
 */
package app.core.strings.crypto.decode

typealias StringDecoder = app.kv.strings.StringDecoder
