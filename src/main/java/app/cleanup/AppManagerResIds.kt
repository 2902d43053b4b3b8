/*
 * Makes the app manager resource ids reachable under this package.
 */
package app.cleanup

typealias AppManagerResIds = cleaner.feature.appmanager.res.AppManagerResIds
