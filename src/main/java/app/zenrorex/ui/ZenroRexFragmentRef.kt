/*
 * Aliases ZenroRexFragment, adds a fragment property returning the receiver, and requireViewModel,
 * which casts mModel and throws unless it is a ZenroRexViewModel.
 */
package app.zenrorex.ui

import com.vellafen.sceneslib.ui.zenroRex.ZenroRexFragment

typealias ZenroRexFragmentRef = ZenroRexFragment

val ZenroRexFragment.fragment: ZenroRexFragment
    get() = this

fun ZenroRexFragment.Companion.requireViewModel(fragment: ZenroRexFragment): ZenroRexViewModel =
    fragment.mModel as ZenroRexViewModel
