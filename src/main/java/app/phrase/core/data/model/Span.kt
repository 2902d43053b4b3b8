/*
 * Pairs a TimeRecord with a TimedPoint; neither part may be null.
 */
package app.phrase.core.data.model

data class Span(val first: TimeRecord, val second: TimedPoint)
