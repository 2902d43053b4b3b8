package app.net.cache

open class Timestamp(var timestamp: Long = System.currentTimeMillis()) {
    fun refresh(){
        timestamp = System.currentTimeMillis()
    }
}
