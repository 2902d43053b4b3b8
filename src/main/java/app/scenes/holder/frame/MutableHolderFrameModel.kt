package app.scenes.holder.frame

// Holds the latest frame value handed to it.
class MutableHolderFrameModel {
    var value: Any? = null
        private set

    fun update(frame: Any?) {
        value = frame
    }
}
