/*
 * Gives androidx's LifecycleOwner interface a name inside common.lifecycle.
 */
package common.lifecycle

typealias LifecycleOwner = androidx.lifecycle.LifecycleOwner
