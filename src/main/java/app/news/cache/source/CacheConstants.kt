package app.news.cache.source

object CacheConstants {

	// The decoded value is not kept; only the decoding runs on load.
	init {
		strings.ByteStringDecoder.StringDecoder.decodeString(
			byteArrayOf(), 217)
	}
}
