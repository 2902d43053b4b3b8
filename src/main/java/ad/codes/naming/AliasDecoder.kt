package ad.codes.naming

import app.kv.strings.StringDecoder

/** Hidden aliases are not decoded: no alias has a known name. */
fun StringDecoder.decode(alias: String): String? = null
