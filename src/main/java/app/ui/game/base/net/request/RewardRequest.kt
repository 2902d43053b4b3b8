/*
 * Lets app.net.request.RewardRequest be used under this package's name.
 */
package app.ui.game.base.net.request

typealias RewardRequest = app.net.request.RewardRequest
