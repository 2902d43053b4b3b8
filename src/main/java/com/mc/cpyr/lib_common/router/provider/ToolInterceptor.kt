/*
 * Declares a provider interface that combines Controllers.BaseController with the ARouter
 * IProvider service contract.
 */
package com.mc.cpyr.lib_common.router.provider

import app.framework.core.base.support.controller.Controllers
import com.alibaba.android.arouter.facade.template.IProvider

interface ToolInterceptor: Controllers.BaseController, IProvider
