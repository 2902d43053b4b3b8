/*
 * Observes status values and routes four of them to callbacks, ignoring the rest.
 */
package app.ad.state

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import androidx.lifecycle.Observer

/**
 * Ad 加载监听
 */
open class AdStatusHandler : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // dispatch by the ordinal of the AdStatus constant
        when ((t as AdStatus?)?.ordinal) {
            3 -> this.onReady()
            4 -> this.onClick()
            6 -> this.onClose()
            7 -> this.onError()
            else -> {}
        }
    }

    /**
     * Each default throws, so subclasses must override every callback whose status can arrive.
     */
    open fun onError(): Unit = throw NullPointerException()

    open fun onClose(): Unit = throw NullPointerException()

    open fun onClick(): Unit = throw NullPointerException()

    open fun onReady(): Unit = throw NullPointerException()

}
