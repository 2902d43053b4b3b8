/*
 * In core.lifecycle, AdListener means androidx's LifecycleOwner interface.
 */
package core.lifecycle

typealias AdListener = androidx.lifecycle.LifecycleOwner
