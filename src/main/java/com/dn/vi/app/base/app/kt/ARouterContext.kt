package com.dn.vi.app.base.app.kt

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

// A context to navigate from with the router.
class ARouterContext(base: Context) : ContextWrapper(base) {
    val router: ARouter get() = ARouter.getInstance()
}
