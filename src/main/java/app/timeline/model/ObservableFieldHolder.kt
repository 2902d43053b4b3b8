/*
 * Wraps a data-binding observable WifiNetwork field, empty until set.
 */
package app.timeline.model

import androidx.databinding.ObservableField
import app.network.receiver.WifiNetwork

data class ObservableFieldHolder(
	val field: ObservableField<WifiNetwork> = ObservableField()
)
