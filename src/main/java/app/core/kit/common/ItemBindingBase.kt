/*
 * Gives LiveData of Boolean the name ItemBindingBase in this package.
 */
package app.core.kit.common

typealias ItemBindingBase = androidx.lifecycle.LiveData<Boolean>
