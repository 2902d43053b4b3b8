package app.scenes.task.ui

import app.model3.ResultCallback
import app.util.text.decode.ByteStringDecoderB

/*
   Hands the task result to the fragment's pending resultCallback, then clears resultCallback
   so that it is called at most once.
*/
class PendingResultConsumer<T>(val fragment: ScenesTaskFragment) : ResultCallback<T> {

    override fun accept(story: T) {
        val proof = ByteStringDecoderB.unboxBoolean(byteArrayOf(), 30, story as Boolean?)

        fragment.let {
            it.resultCallback?.onResult(it, proof)
            it.resultCallback = null
        }
    }
}
