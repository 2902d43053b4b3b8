/*
 * A global holder whose news state changes only while unset or EMPTY.
 */
package app.ads.contentad.ui

import androidx.lifecycle.MutableLiveData
import com.tz.gg.zz.lock.empty.NewsState

object NewsStateHolder {

    @JvmField
    var newsState: MutableLiveData<NewsState> = MutableLiveData()

    @JvmStatic
    fun updateState(newsState: NewsState) {
        val currentValue = this.newsState.value
        // For example, null then A gives A; B after that is ignored.
        if (currentValue == null || currentValue == NewsState.EMPTY) {
            this.newsState.value = newsState
        }
    }

}
