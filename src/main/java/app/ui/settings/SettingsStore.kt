package app.ui.settings

import com.tencent.mmkv.MMKV

/**
 * 基于 MMKV 的设置存储，通过伴生对象提供全局单例
 */
class SettingsStore {

    /**
     * 默认的 MMKV 存储实例
     */
    @JvmField
    val mmkv: MMKV = MMKV.defaultMMKV()

   /**
     * 伴生对象，提供单例访问
     */
    companion object {
        /**
         * 全局单例实例（懒加载，lazy 默认线程安全）
         */
        val instance: SettingsStore by lazy {
            SettingsStore()
        }


    }
}
