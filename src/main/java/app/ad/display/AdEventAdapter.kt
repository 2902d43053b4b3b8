/*
 * Empty bodies for every AdCallback event let subclasses override only the events they need.
 */
package app.ad.display

/**
 * Ad event adapter with default no-op implementations
 */
open class AdEventAdapter : AdCallback {
    override fun onNormal() {}

    override fun onLoadEnd() {}

    override fun onClick() {}

    override fun onClose() {}

    override fun onError(message: String) {}

    override fun onLoadSuccess() {}

    override fun onReward() {}

    companion object
}
