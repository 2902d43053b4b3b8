/*
 * Filters the UseFrequencyFragment app list as the search text changes and passes the result to
 * submitItems. Missing or empty items give an empty set. A blank query passes every item through
 * unsorted. Any other query keeps the items whose name contains it, ignoring case.
 */
package app.cleanup.appmanager.frequency

import app.download.model.ItemInfo
import androidx.lifecycle.Observer
import java.util.Locale

internal class SearchFilterObserver<T>(val viewModel: UseFrequencyFragment) : Observer<String?> {
        override fun onChanged(value: String?) {
            val set0 = viewModel.viewModel.selectedItems.value
            val set1 = mutableSetOf<ItemInfo>()
            if (set0.isNullOrEmpty()) {
                UseFrequencyFragment.submitItems(viewModel, set1)
            } else if (value.isNullOrEmpty()) {
                // Unlike the other two branches, this one passes the LiveData's own set rather
                // than a newly built one.
                UseFrequencyFragment.submitItems(viewModel, set0)
            } else {
                for (item in set0) {
                    if (item.name
                            .lowercase(Locale.CHINA)
                            .contains(value.lowercase(Locale.CHINA))
                    ) {
                        set1.add(item)
                    }
                }
                UseFrequencyFragment.submitItems(viewModel, set1)
            }
        }
    }
