package app.util.async

import app.support.text.codec.impl.StringDecoder
import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

class SerialExecutor {
  var pending: Queue<Condition>? = LinkedBlockingDeque<Condition>()

  var idle = true

  // Runs tasks one at a time; tasks queued while draining are handled by the running loop
  fun execute(task: Condition) {
    if (pending?.isEmpty() == true && idle) {
      pending?.offer(task)
      idle = false
      var op: Condition?
      while ((pending?.poll().also { op = it }) != null) {
        op!!.check()
      }
      idle = true
      return
    }
    pending?.offer(task)
  }

  companion object {
    init {
      StringDecoder.decode(byteArrayOf(), 160)
    }
  }
}
