/*
 * AdListener in this package is androidx's LifecycleOwner interface under another name.
 */
package common.observer

typealias AdListener = androidx.lifecycle.LifecycleOwner
