/*
 * Gives the unlock scene's flow fragment factory the name BaseController here.
 */
package app.ads.core.flow.route.handler.unlock

typealias BaseController = app.main.core.unlock.scene.flow.factory.FlowFragmentFactory
