/*
 * AppComponentHolder in this package names app.base.di.AppComponentHolder, the same type.
 */
package com.core.base.framework.app.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
