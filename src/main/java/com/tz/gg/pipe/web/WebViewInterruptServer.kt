/*
 * Declares a routed provider that returns a BaseController for a name and may throw
 * Resources.NotFoundException.
 */
package com.tz.gg.pipe.web

import android.content.res.Resources
import app.module.feature.pipe.web.BaseController
import com.alibaba.android.arouter.facade.template.IProvider

interface WebViewInterruptServer : IProvider {
    @Throws(Resources.NotFoundException::class)
    fun loadInterrupt(name: String?): BaseController?
}
