/*
 * Hosts content in a caller-supplied ViewGroup that has no activity, and stores one payload that
 * is compared by equality.
 */
package app.ui.host

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.strings.StringDecoder
import app.ui.host.callback.Host

class ViewGroupHost(val container: ViewGroup) : Host {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 49)
        }
    }

    override val parent: ViewGroup
        get() = container

    override val activity: Activity?
        get() = null

    private var payload: Any? = null

    override fun setPayload(payload: Any) {
        this.payload = payload
    }

    /**
     * Returns false until setPayload runs, because the stored payload starts as null and the
     * argument is non-null.
     */
    override fun matchesPayload(payload: Any): Boolean {
        return this.payload == payload
    }

    /**
     * Keeps every child and only sets each one to VISIBLE, so a container with no children is left
     * untouched.
     */
    override fun clear() {
        val childCount = container.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                container.getChildAt(i).visibility = View.VISIBLE
            }
        }
    }
}
