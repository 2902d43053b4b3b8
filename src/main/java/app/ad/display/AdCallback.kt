/*
 * Set of events an ad display reports back to its caller.
 */
package app.ad.display

interface AdCallback {
    fun onNormal()
    fun onLoadEnd()
    fun onClick()
    fun onClose()
    fun onError(message: String)
    fun onLoadSuccess()
    fun onReward()
}
