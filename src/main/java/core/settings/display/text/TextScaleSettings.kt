/*
 * One lazily built shared instance keeps a float scale in a LiveData and its step index in MMKV's
 * default store. scaleSource, getScaleData and levelData return that one LiveData. scaleSink
 * writes the index first, then sets or posts the scale.
 */
package core.settings.display.text

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV

// The user's text size: one of three steps (small, medium, large), kept in MMKV; views follow its LiveData.
class TextScaleSettings private constructor() {

    /**
     * Read on each use; MMKV.initialize must have run before the first access.
     */
    private val store: MMKV
        get() = MMKV.defaultMMKV()

    /**
     * Starts from the saved index, or 1 when none is saved, so a fresh store gives 1f.
     */
    private val data = MutableLiveData(scaleFor(store.decodeInt(KEY_INDEX, 1)))

    val scaleSource: LiveData<Float>
        get() = data

    val scaleSink = ScaleSink()

    fun getScaleData(): LiveData<Float> = data

    val levelData: LiveData<Float>
        get() = data

    // The step as the reading pages name it: 0 small, 1 medium, 2 large.
    fun getZoom(): Int = currentIndex()

    fun fontLevel(): Int = currentIndex()

    fun currentIndex(): Int = indexOf(data.value ?: 1f)

    /**
     * The index is clamped: 5 gives 1.2f and -1 gives 0.85f.
     */
    fun scaleFor(index: Int): Float = SCALES[index.coerceIn(0, SCALES.size - 1)]

    private fun indexOf(scale: Float): Int {
        // Matching is exact: 1.1f, which is not in SCALES, counts as step 1.
        val index = SCALES.indexOfFirst { it == scale }
        return if (index < 0) 1 else index
    }

    inner class ScaleSink {
        fun set(scale: Float) {
            store.encode(KEY_INDEX, indexOf(scale))
            if (Looper.myLooper() == Looper.getMainLooper()) data.setValue(scale) else data.postValue(scale)
        }
    }

    companion object {
        private const val KEY_INDEX = "text_scale_index"
        private val SCALES = floatArrayOf(0.85f, 1f, 1.2f)
        private val holder by lazy { TextScaleSettings() }

        @get:JvmName("sharedInstance")
        val instance: TextScaleSettings
            get() = holder

        @JvmStatic
        fun instance(): TextScaleSettings = holder

        @JvmStatic
        fun getInstance(): TextScaleSettings = holder
    }
}
