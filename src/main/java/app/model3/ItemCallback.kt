/*
 * A second name for ResultCallback; both refer to one type.
 */
package app.model3

typealias ItemCallback<T> = ResultCallback<T>
