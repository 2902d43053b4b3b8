/*
 * ControllerHub is app.base.di.AppComponentHolder, which base.di also aliases.
 */
package com.base.common.core.app.hub

typealias ControllerHub = app.base.di.AppComponentHolder
