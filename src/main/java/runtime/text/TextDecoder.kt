/*
 * Lets code in this package use app.kv.strings.StringDecoder as TextDecoder.
 */
package runtime.text

typealias TextDecoder = app.kv.strings.StringDecoder
