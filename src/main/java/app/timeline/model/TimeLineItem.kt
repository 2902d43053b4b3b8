/*
 * TimeLineItem is only another name for TimedEntry in this package.
 */
package app.timeline.model

typealias TimeLineItem = TimedEntry
