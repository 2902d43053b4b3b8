/*
 * Holds a named reference with optional data, where equality and hashing use only name and data.
 * The mutable source field lies outside both.
 */
package app.news.cache

import app.ads.nativead.view.AdViewCreator
import app.ui.host.callback.HostCallback

class ResourceRef(

	val name : String,
	val data : AdViewCreator?
) {

	/**
	 * Reassigning this keeps equality and hash unchanged, so an instance stays findable as a map
	 * key.
	 */
	@JvmField
	var source : HostCallback? = null

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ResourceRef) return false

		if (name != other.name) return false
		if (data != other.data) return false

		return true
	}

	override fun hashCode(): Int {
		var result = name.hashCode()
		// Null data adds 0, e.g. two refs with the same name and null data are equal with equal
		// hashes.
		result = 31 * result + (data?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {

		return strings.ByteStringDecoder.StringDecoder.decodeString(
			byteArrayOf(), 3) + name + strings.ByteStringDecoder.StringDecoder.decodeString(
			byteArrayOf(), 81) + data + ")"
	}
}
