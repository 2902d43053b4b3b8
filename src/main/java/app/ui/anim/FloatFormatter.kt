package app.ui.anim

import app.security.strings.codec.scene.SceneStringDecoder

/**
 * 格式化浮点数
 *
 * 格式串由解码得到的前缀与 formatSuffix 拼接而成
 *
 * @param value 要格式化的浮点数值
 * @param formatSuffix 拼接在格式串前缀之后的数值
 * @return String 格式化后的字符串
 */
fun formatFloat( value: Float, formatSuffix: Int): String {
    val format = SceneStringDecoder.decodeString(byteArrayOf(), 243) + formatSuffix + ""
    return String.format(format, value)
}
