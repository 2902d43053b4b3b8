/*
 * SceneStringDecoder is another name for app.kv.strings.StringDecoder; both mean the same type.
 */
package com.common.security.text.codec

typealias SceneStringDecoder = app.kv.strings.StringDecoder
