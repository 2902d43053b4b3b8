package com.app.base.ext

import androidx.lifecycle.ViewModel
import app.net.util.ScopeLauncher

fun <T> ViewModel.launchInScope(block: suspend () -> T?) = ScopeLauncher.launchInScope(this, block)
