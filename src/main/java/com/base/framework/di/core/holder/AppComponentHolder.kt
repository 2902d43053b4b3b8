/*
 * Lets code here write AppComponentHolder for app.base.di.AppComponentHolder, the same type.
 */
package com.base.framework.di.core.holder

typealias AppComponentHolder = app.base.di.AppComponentHolder
