/*
 * AdDialogConfig names the Config class nested in app.ad.dialog.AdDialogFragment, for use from
 * this package.
 */
package com.core.common.ui.dialog.ad

typealias AdDialogConfig = app.ad.dialog.AdDialogFragment.Config
