package com.vellafen.sceneslib.ui

import androidx.databinding.ViewDataBinding
import app.ui.base.binding.BaseViewModel

// The work page base for pages that cast their binding and view model themselves.
abstract class LottieFragment : com.vellafen.sceneslib.ui.lottie.LottieFragment<ViewDataBinding, BaseViewModel>()
