/*
 * Groups a rank, depth and heading with head and tail PhraseEntry values, plus mutable attribute
 * and label lists shared by reference.
 */
package app.phrase.core.data.model

import app.phrase.model2.PhraseEntry

data class Section(
    val rank: Int,
    val depth: Int,
    val head: PhraseEntry,
    val tail: PhraseEntry,
    val heading: String,
    val attributes: MutableList<Attribute>,
    val labels: MutableList<Label>
)
