/*
 * Re-exports app.ui.header.WalletAnimatorListener under this package with the same name.
 */
package com.mc.cpyr.lib_common.widgets.header

typealias WalletAnimatorListener = app.ui.header.WalletAnimatorListener
