package app.feature.main.ui.plaque.page.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// The interstitial run's arguments: up to four ads shown one after another, and the options each ad dialog gets.
@Parcelize
class PlaqueConfig(
    val firstAdKey: String? = null,
    val secondAdKey: String? = null,
    val thirdAdKey: String? = null,
    val fourthAdKey: String? = null,
    val primaryOption: String? = null,
    val secondaryOption: String? = null
) : Parcelable
