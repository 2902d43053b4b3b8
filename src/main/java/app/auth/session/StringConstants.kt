/*
 * Runs three string decodes once, when this object is first accessed.
 */
package app.auth.session

import app.util.text.ByteStringDecoder
import app.util.text.SceneStringDecoder

/**
 * 字符串常量，类加载时解码
 */
internal object StringConstants {
    init {
        SceneStringDecoder.decode(byteArrayOf(), 166)
        ByteStringDecoder.StringDecoder.decodeString(byteArrayOf(), 146)
        SceneStringDecoder.decode(byteArrayOf(), 29)
    }
}
