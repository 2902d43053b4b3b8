/*
 * Gives app.kv.strings.StringDecoder the name SceneStringDecoder in this package. No new type is
 * declared.
 */
package app.common.text.codec.impl

typealias SceneStringDecoder = app.kv.strings.StringDecoder
