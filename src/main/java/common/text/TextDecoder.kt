/*
 * TextDecoder is one more name here for app.kv.strings.StringDecoder.
 */
package common.text

typealias TextDecoder = app.kv.strings.StringDecoder
