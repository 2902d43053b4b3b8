/*
 * HostActivity is FragmentActivity under another name; any FragmentActivity fits.
 */
package lib.support.app

typealias HostActivity = androidx.fragment.app.FragmentActivity
