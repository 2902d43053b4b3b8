/*
 * Lets this package write SessionModel for app.module.feature.third.VideoModel.
 */
package app.session.model2

typealias SessionModel = app.module.feature.third.VideoModel
