/*
 * Lets base.lifecycle code refer to the AndroidX ViewModel class directly.
 */
package base.lifecycle

typealias ViewModel = androidx.lifecycle.ViewModel
