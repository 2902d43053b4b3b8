package com.base.common.core.app.lifecycle

import androidx.lifecycle.LifecycleOwner

// Work bound to a screen's lifecycle.
class LifecycleService(val owner: LifecycleOwner)
