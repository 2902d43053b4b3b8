/*
 * Lets this package use PiLayoutWebToolbarBinding under a shorter name.
 */
package app.module.feature.pipe.databinding

typealias WebToolbarBinding = app.navigation.router.pipe.databinding.PiLayoutWebToolbarBinding
