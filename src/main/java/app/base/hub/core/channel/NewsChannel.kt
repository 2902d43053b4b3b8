/*
 * Lets this package refer to app.session.model.StringPair as NewsChannel.
 */
package app.base.hub.core.channel

typealias NewsChannel = app.session.model.StringPair
