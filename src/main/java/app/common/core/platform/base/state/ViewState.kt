/*
 * Sealed view states, each carrying an optional value: a plain value, a value with a label, or an
 * Int progress that also serves as its value.
 */
package app.common.core.platform.base.state

sealed class ViewState<T>(val value: T?) {
    class ValueState<T>(value: T) : ViewState<T>(value)

    class LabeledState<T>(val label: String, value: T?) : ViewState<T>(value)

    class ProgressState(val progress: Int) : ViewState<Int>(progress)
}
