/*
 * StrPoolUtils here is another name for app.kv.strings.StringDecoder; it adds no members.
 */
package lib.strpool

typealias StrPoolUtils = app.kv.strings.StringDecoder
