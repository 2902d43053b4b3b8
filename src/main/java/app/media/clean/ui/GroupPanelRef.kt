/*
 * Wraps a CyleLorFragment so it can be passed around as one value.
 */
package app.media.clean.ui

class GroupPanelRef(val outer: CyleLorFragment)
