/*
 * Holds a millisecond epoch time, set at creation and reset to now by refresh.
 */
package app.net.cache

open class Timestamp(var timestamp: Long = System.currentTimeMillis()) {
    open fun refresh(){
        timestamp = System.currentTimeMillis()
    }
}
