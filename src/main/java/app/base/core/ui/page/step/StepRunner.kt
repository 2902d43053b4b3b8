/*
 * StepRunner here names a helper StepRunner from another package, not app.base.core.common's.
 */
package app.base.core.ui.page.step

typealias StepRunner = com.dn.vi.app.base.helper.StepRunner
