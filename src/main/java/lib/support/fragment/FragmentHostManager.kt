/*
 * Names FragmentManager as FragmentHostManager and offers a function that starts a new transaction
 * on the given manager; the caller must commit it.
 */
package lib.support.fragment

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

typealias FragmentHostManager = FragmentManager

fun FragmentTransactionRecord(fragmentManager: FragmentManager): FragmentTransaction = fragmentManager.beginTransaction()
