/*
 * Adapts a Runnable to ResultCallback, running it and ignoring the delivered value.
 */
package app.ui.dialog.flow

import app.model3.ResultCallback

class RunnableConsumer<T>(private val task: Runnable) : ResultCallback<Any> {
    override fun accept(it:Any) {
        task.run()
    }
}
