/*
 * A second package name for com.dn.vi.app.base.helper.StepRunner, the same class.
 */
package com.common.lib.app.base.helper

typealias StepRunner = com.dn.vi.app.base.helper.StepRunner
