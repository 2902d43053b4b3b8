/*
 * Names app.download.viewmodel.ProgressViewModel.Factory as ProgressViewModelFactory here.
 */
package module.cleanup.media.viewmodel

typealias ProgressViewModelFactory = app.download.viewmodel.ProgressViewModel.Factory
