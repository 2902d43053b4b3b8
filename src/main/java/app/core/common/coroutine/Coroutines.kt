/*
 * Starts block in the ViewModel's viewModelScope, so the job is cancelled when the ViewModel is
 * cleared.
 */
package app.core.common.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun launchJob(viewModel: ViewModel, block: suspend () -> Unit): Job =
    viewModel.viewModelScope.launch { block() }
