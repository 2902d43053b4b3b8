package app.auth.session

import app.kv.strings.StringDecoder as ByteStringDecoder
import app.kv.strings.StringDecoder as SceneStringDecoder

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
