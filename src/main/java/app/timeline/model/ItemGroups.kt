/*
 * Bundles three mutable timeline item lists; the companion runs a one-time call when initialized.
 */
package app.timeline.model

typealias TimeLineGroup = MutableList<TimeLineItem>

data class ItemGroups(
	var first: TimeLineGroup,
	var second: TimeLineGroup,
	var third: TimeLineGroup
) {
	companion object {
		init {
			oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 215)
		}
	}
}
