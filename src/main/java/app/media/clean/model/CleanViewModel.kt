/*
 * The clean pages' view model is ProgressViewModel under this name.
 */
package app.media.clean.model

typealias CleanViewModel = app.download.viewmodel.ProgressViewModel
