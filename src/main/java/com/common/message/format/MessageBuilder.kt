/*
 * Gives Java and Kotlin callers nine static names that all pass their bytes, key, builder and
 * value unchanged to Outlined.append and return the string it returns.
 */
package com.common.message.format

import app.kv.strings.Outlined

// Outlined helpers: small work around a hidden string (which reads as ""), see app.kv.strings.Outlined.
object MessageBuilder {

    /**
     * The builder passed in is the caller's own object, not a copy, so whatever Outlined.append
     * does to it shows in the caller's builder afterwards.
     */
    @JvmStatic fun build(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    @JvmStatic fun compose(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    @JvmStatic fun buildMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    @JvmStatic fun composeMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    @JvmStatic fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    @JvmStatic fun concatDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    /**
     * The name chosen changes nothing: describeMismatch, describeMismatchAt and the others make
     * the identical call, so the same arguments give the same result through any of them.
     */
    @JvmStatic fun describeMismatch(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    @JvmStatic fun describeMismatchAt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
    @JvmStatic fun buildTagMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = Outlined.append(bytes, key, builder, value)
}
