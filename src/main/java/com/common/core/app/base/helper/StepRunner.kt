/*
 * StepRunner here is the com.dn.vi.app.base.helper StepRunner itself, named from this package.
 */
package com.common.core.app.base.helper

typealias StepRunner = com.dn.vi.app.base.helper.StepRunner
