/*
 * Holds one ad flow's configuration: a start point, a style, an ordered list of path strings and
 * an optional extra parameter. Every query calls parser() first, so the parsed data is built on
 * first use. The first run splits each path into a name and an ad name, indexes the entries by
 * name and by position, and builds a cached key. The null-tolerant checks let parsing run again
 * when Java deserialization leaves the transient caches null. Equality, hashing and getParam() all
 * depend only on that key.
 */
package com.tz.gg.appproxy.config.bean

import java.io.Serializable

/**
 * 路径流配置
 */
class FlowPath(
    /**
     * 开始点
     */
    val from: String,
    /**
     * 广告类型
     */
    val style: String,
    /**
     * 广告流路径
     */
    val paths: List<String>,
    /**
     * 额外参数(用于判定是否是同一流)
     */
    val senseParams: String = ""
) : Serializable {

    /**
     * Caches filled by parser(): pathNames keeps the path order for step lookups, and pathHash
     * maps each name to its entry.
     */
    @Transient
    private var pathNames = mutableListOf<String>()
    @Transient
    private var pathHash: Map<String, PathEntry> = mapOf()
    @Transient
    private var cachedFlowKey: String = ""

    /**
     * 一个流是否是一样的标记
     */
    val flowKey: String
        get() {
            parser()
            return cachedFlowKey
        }

    /**
     * The index is rebuilt only while paths is non-empty and pathHash is still empty. If names
     * repeat, the map keeps the last entry, but pathNames records every occurrence.
     */
    private fun parser() {
        if (paths.isNotEmpty() && pathHash.isNullOrEmpty()) {
            val map = HashMap<String, PathEntry>()
            pathNames = mutableListOf()
            paths.forEach { path ->
                // 每条路径拆分为路径名与广告名
                val pe = if (!path.isNullOrEmpty()) {
                    // Only the first two pieces are used. A path with no separator becomes a name
                    // with an empty adName, and any pieces after the second are dropped.
                    val items = path.split(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 124))
                    if (items.isEmpty()) {
                        PathEntry("", "")
                    } else if (items.size == 1) {
                        PathEntry(items[0], "")
                    } else {
                        PathEntry(items[0], items[1])
                    }
                } else {
                    PathEntry("", "")
                }
                map[pe.name] = pe
                pathNames.add(pe.name)
            }
            pathHash = map
        }
        // The key has the form from, style and suffix joined, then a slash, then the joined paths.
        // A senseParams of only spaces adds nothing, but its separator slot remains.
        if (cachedFlowKey.isNullOrEmpty()) {
            val suffix = senseParams.trim().takeIf { it.isNotEmpty() } ?: ""
            cachedFlowKey = paths.joinToString(
                separator = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 237),
                transform = { it }
            )
            cachedFlowKey = "${listOf(from, style, suffix).joinToString(
                separator = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 212),
                transform = { it }
            )}/${cachedFlowKey}"
        }
    }

    /**
     * 是否包含某个路径
     */
    fun containsPath(path: String): Boolean {
        parser()
        // Empty path strings become entries named "", and this guard keeps them from matching.
        // Out-of-range steps also produce "" and so return false.
        if (path.isEmpty()) {
            return false
        }
        return pathHash.containsKey(path)
    }

    /**
     * 获取某个路径的广告名称
     */
    fun getPathAdName(path: String): String {
        parser()
        if (path.isEmpty()) {
            return ""
        }
        return pathHash[path]?.adName ?: ""
    }

    /**
     * 获得第几個步骤
     */
    fun getStepPath(step: Int): String {
        parser()
        // Steps are 1-based: step 1 reads index 0. Step 0, negative steps, or steps past the end
        // give "".
        val s = step - 1
        return if (s >= 0 && s < pathNames.size) {
            pathNames[s]
        } else {
            ""
        }
    }

    /**
     * 是否包含某个步骤
     */
    fun containsStep(step: Int): Boolean {
        return containsPath(getStepPath(step))
    }

    /**
     * 获得某个步骤对应的广告名称
     */
    fun getStepAdName(step: Int): String {
        return getPathAdName(getStepPath(step))
    }

    /**
     * 当做参数
     */
    fun getParam(): Map<String, String> {
        return mapOf(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 126) to flowKey)
    }

    /**
     * The property's getter would otherwise compile to getParam(), which is the same JVM signature
     * as the explicit function. Renaming it to param() avoids that clash.
     */
    @get:JvmName("param")
    val param: Map<String, String>
        get() = getParam()

    /**
     * Two flows with the same from, style, trimmed senseParams and paths compare equal. Both
     * methods trigger parsing.
     */
    override fun hashCode(): Int {
        return flowKey.hashCode() * 31
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance never equals a FlowPath.
        if (other?.javaClass != FlowPath::class.java) return false
        other as FlowPath
        return flowKey == other.flowKey
    }

    class PathEntry(
        @JvmField val name: String,
        @JvmField val adName: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other is PathEntry) {
                return name == other.name && adName == other.adName
            }
            return false
        }

        override fun hashCode(): Int {
            return name.hashCode() * 31 + adName.hashCode()
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 250))
                .append(name)
                .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 132))
                .append(adName)
            return ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.ooOOoO0O(byteArrayOf(), 21, builder)
        }
    }
}
