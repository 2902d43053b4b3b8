/*
 * Shorter names for the image clean fragment and two nested callback types.
 */
package app.media.clean.ui

typealias CleanListFragment = ImgCleanFragment

typealias ListItemConsumer = ListLoadRunner.ListItemConsumer

typealias Callback2 = CleanLoader.Callback2
