/*
 * OnlineConfig is another name for SessionManager, the same single object.
 */
package app.auth.session

typealias OnlineConfig = SessionManager
