/*
 * FragmentUtils names app.core.util.FragmentDisplayer for code in this package.
 */
package com.app.common.utils

typealias FragmentUtils = app.core.util.FragmentDisplayer
