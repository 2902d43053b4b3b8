/*
 * Describes one installed package as value data: identity, display label, version, size, icon,
 * update time and data directory, with structural equality over all seven values.
 */
package app.cache.dao3

import android.graphics.drawable.Drawable

internal class AppInfo(
        val packageName: String,
        name: String,
        val version: String,
        val size: Long,

        val icon: Drawable?,
        val lastUpdated: Long,
        val dataDir: String,
) {
    /**
     * Assigned once from the name parameter in init, so the stored label always equals the name
     * passed in.
     */
    val label: String

    init {
        label = name
    }

    override fun equals(other: Any?): Boolean = if (this === other) {
        true
    } else {
        // icon is compared with its own equals, so two entries match only when their Drawable
        // objects are equal by that rule.
        other is AppInfo && packageName == other.packageName && label == other.label && version == other.version && size == other.size && icon == other.icon && lastUpdated == other.lastUpdated && dataDir == other.dataDir
    }

    /**
     * A null icon contributes 0. The Long fields use Long.hashCode, so size and lastUpdated mix
     * both halves of their 64 bits.
     */
    override fun hashCode(): Int = 31 * (31 * (31 * (31 * (31 * (31 * packageName.hashCode() + label.hashCode()) + version.hashCode()) + size.hashCode()) + (icon?.hashCode() ?: 0)) + lastUpdated.hashCode()) + dataDir.hashCode()
    /**
     * Builds label-value pairs for all seven fields and returns what the helper produces from the
     * builder.
     */
    override fun toString(): String {
        val builder = StringBuilder()
                .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 41)).append(packageName)
                .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 245)).append(label)
                .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 12))
                .append(version).append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 35))
                .append(size)
                .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 139)).append(icon)
                .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 131)).append(lastUpdated)
                .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 192)).append(dataDir)
        return ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oooOoOO0(byteArrayOf(7), 46, builder)
    }
}
