package app.lockscreen2

import java.util.concurrent.atomic.AtomicBoolean
import app.core.common.navigation.ItemBindingBase
import support.function.callback.ResultCollector

/**
 * Base for tasks that deliver string keys to a [ResultCollector].
 * [trigger] runs the task at most once.
 */
internal sealed class CallbackTask(protected val consumer: ResultCollector<String>) :
  ItemBindingBase,
  Runnable {

  /** Single-shot guard. */
  private val pending = AtomicBoolean(true)

  /**
   * Start hook; subclasses register their listeners here.
   */
  open fun onStart() {
  }

  /** Delivers the [key] to the consumer. Shared by subclasses. */
  open fun dispatch(key: String) {
    consumer.accept(key)
  }

  /** Runs the task on the first call only. */
  override fun trigger() {
    if (pending.compareAndSet(true, false)) {
      run()
    }
  }
}
