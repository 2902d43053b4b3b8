/*
 * Lets this package use app.kv.strings.StringDecoder without importing it; no wrapper is added.
 */
package app.core.security.strings.codec

typealias StringDecoder = app.kv.strings.StringDecoder
