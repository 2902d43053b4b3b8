/*
 * DismissListener is app.base.host.DismissListener in this fragment package.
 */
package com.appkit.core.ui.base.fragment

typealias DismissListener = app.base.host.DismissListener
