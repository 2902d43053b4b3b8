/*
 * Gives the router module's PiLayoutWebBinding the same name in this package.
 */
package app.pipe.sense.web.databinding

typealias PiLayoutWebBinding = app.navigation.router.pipe.databinding.PiLayoutWebBinding
