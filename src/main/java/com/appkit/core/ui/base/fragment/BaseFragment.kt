/*
 * BaseFragment in appkit core resolves to app.ui.core.base.BaseFragment.
 */
package com.appkit.core.ui.base.fragment

typealias BaseFragment = app.ui.core.base.BaseFragment
