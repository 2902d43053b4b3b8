package com.util.text.codec.bytes

// Missing decoder: decodes nothing.
fun ByteArray.decode(key: Int): String = ""
