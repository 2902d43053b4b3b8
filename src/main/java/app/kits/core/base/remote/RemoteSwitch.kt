package app.kits.core.base.remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV

// Switches of the online config, kept as the last sync left them; configLiveData() tells of each update.
object RemoteSwitch {

    private const val KEY_REVIEW_MODE = "remote_review_mode"

    private val config = MutableLiveData<Boolean>()

    fun isReviewMode(): Boolean = MMKV.defaultMMKV().decodeBool(KEY_REVIEW_MODE, false)

    fun setReviewMode(review: Boolean) {
        MMKV.defaultMMKV().encode(KEY_REVIEW_MODE, review)
        notifyChanged()
    }

    fun notifyChanged() = config.postValue(true)

    fun configLiveData(): LiveData<Boolean> = config
}
