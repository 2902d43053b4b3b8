/*
 * Gives the lock watcher's strings type the name Logger here.
 */
package app.ads.contentad.screen.core

typealias Logger = app.lock.watcher.AppStrings
