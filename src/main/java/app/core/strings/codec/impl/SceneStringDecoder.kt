/*
 * SceneStringDecoder here is only another name for app.kv.strings.StringDecoder, not a subclass.
 */
package app.core.strings.codec.impl

typealias SceneStringDecoder = app.kv.strings.StringDecoder
