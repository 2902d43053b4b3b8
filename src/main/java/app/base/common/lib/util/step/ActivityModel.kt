/*
 * ActivityModel is another name for StepRunner in app.base.core.common.util.helper.
 */
package app.base.common.lib.util.step

typealias ActivityModel = app.base.core.common.util.helper.StepRunner
