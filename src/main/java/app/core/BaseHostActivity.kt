/*
 * FragmentActivity subclass that adds no behaviour of its own.
 */
package app.core

import androidx.fragment.app.FragmentActivity

class BaseHostActivity : FragmentActivity()
