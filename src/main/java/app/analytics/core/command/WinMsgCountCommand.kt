/*
 * Lets analytics code reach EventBroadcaster's WinMsgCountCommand under the command package.
 */
package app.analytics.core.command

typealias WinMsgCountCommand = app.cache.debug.EventBroadcaster.WinMsgCountCommand
