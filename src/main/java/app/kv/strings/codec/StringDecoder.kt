/*
 * Makes the shared StringDecoder of app.kv.strings reachable from this codec package.
 */
package app.kv.strings.codec

typealias StringDecoder = app.kv.strings.StringDecoder
