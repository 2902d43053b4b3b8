/*
 * Lets this package use the NavItem type from model3 under the name MediaInfo.
 */
package app.cleanup.data.model

typealias MediaInfo = app.model3.NavItem
