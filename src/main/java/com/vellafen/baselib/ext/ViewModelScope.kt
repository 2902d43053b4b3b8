package com.vellafen.baselib.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Runs the block on the main thread in the ViewModel's scope (cancelled when the ViewModel is cleared).
fun ViewModel.scope(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)
