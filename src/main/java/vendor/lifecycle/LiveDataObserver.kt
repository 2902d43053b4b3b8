/*
 * Declares a LiveData Observer of values of any type, null included.
 */
package vendor.lifecycle

import androidx.lifecycle.Observer

interface LiveDataObserver : Observer<Any?>
