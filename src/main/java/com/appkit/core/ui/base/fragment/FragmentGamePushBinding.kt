/*
 * FragmentGamePushBinding names the AndroidX Fragment class itself.
 */
package com.appkit.core.ui.base.fragment

typealias FragmentGamePushBinding = androidx.fragment.app.Fragment
