/*
 * A task contract; SerialExecutor calls check() on each queued task and discards the result.
 */
package app.util.async

interface Condition {
  fun check(): Boolean

  class ValueHolder(var value: Any)
}
