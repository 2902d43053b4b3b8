/*
 * The companion's instance is always null, and initialising the companion runs two calls whose
 * results are discarded.
 */
package app.net.progress

class ProgressConfig {

    companion object {
        val instance: ProgressConfig? = null

        init {
            // 字符串解码结果未被使用
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 163)
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 174)
        }

    }

}
