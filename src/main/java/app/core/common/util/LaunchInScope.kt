/*
 * Passes the ViewModel and the block unchanged to ScopeLauncher.launchInScope.
 */
package app.core.common.util

import androidx.lifecycle.ViewModel
import app.net.util.ScopeLauncher

fun <T> launchInScope(viewModel: ViewModel, block: suspend () -> T?) = ScopeLauncher.launchInScope(viewModel, block)
