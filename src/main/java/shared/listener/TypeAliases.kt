/*
 * Makes AdListener in this package another name for androidx LifecycleOwner.
 */
package shared.listener

typealias AdListener = androidx.lifecycle.LifecycleOwner
