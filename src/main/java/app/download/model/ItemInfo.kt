/*
 * Holds one item's metadata as a data class; file size is read from disk on each access, and an
 * extra value is looked up by id.
 */
package app.download.model

import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.context2.ContextUtils
import java.io.File
import java.util.UUID

data class ItemInfo(
	val id: String,
	val name: String,
	val icon: Drawable,
	val url: String,
	val createdAt: Long,
	val updatedAt: Long,
	val size: Long,
	val filePath: String,
	val selected: Boolean,
	val tag: String?
) {
	init {
		val uuid: UUID = UUID.fromString(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 128))
	}
	
	/**
	 * An empty path gives 0, and a missing file also gives 0 via File.length().
	 */
	val fileSize: Long
		get() = if (TextUtils.isEmpty(filePath)) 0L else File(filePath).length()
	
	fun lookupById(): Long? {
		return AppInfoHelper.lookup(ContextUtils.getAppContext(), id)
	}
	
	override fun toString(): String {
		return "$name\n$icon\n$url\n$createdAt\n$updatedAt\n$size\n$filePath\n$selected\n$tag"
	}
}
