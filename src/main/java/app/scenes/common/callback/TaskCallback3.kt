/*
 * A step callback with untyped arguments; runTask calls it with (total, index, result).
 */
package app.scenes.common.callback

interface TaskCallback3 {
    fun onStep(total: Any, progress: Any, isDone: Any)
}
