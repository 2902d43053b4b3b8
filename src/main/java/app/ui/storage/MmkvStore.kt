/*
 * Lazily created single holder of the default MMKV instance, shared through getInstance.
 */
package app.ui.storage

import com.tencent.mmkv.MMKV

/**
 * 存储到MMKV
 */
class MmkvStore {
	
	val mmkv: MMKV = MMKV.defaultMMKV()
	
	companion object {

		fun getInstance(): MmkvStore {
			return instanceLazy.value
		}
		
		// Kotlin's default lazy is synchronized, so concurrent first calls create one store.
		private val instanceLazy = lazy {
			MmkvStore()
		}
	}
}
