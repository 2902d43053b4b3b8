/*
 * Names SelectionVisibilityObserver AdLoadEndObserver here, and adds an instance form of
 * JunkFragment.bindingOf.
 */
package app.junk.ui

typealias AdLoadEndObserver<T> = SelectionVisibilityObserver<T>

fun JunkFragment.bindingOf() = JunkFragment.bindingOf(this)
