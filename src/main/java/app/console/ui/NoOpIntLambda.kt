/*
 * An Int callback that ignores its argument, for callers that need a listener that does nothing.
 */
package app.console.ui

internal object NoOpIntLambda : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
