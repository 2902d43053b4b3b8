/*
 * Reaches app.media.res.CleanupResources from the media module package.
 */
package app.media.module

typealias CleanupResources = app.media.res.CleanupResources
