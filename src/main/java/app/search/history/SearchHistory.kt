/*
 * Lets this package use app.session.core.search.history.SearchHistory under the same name.
 */
package app.search.history

typealias SearchHistory = app.session.core.search.history.SearchHistory
