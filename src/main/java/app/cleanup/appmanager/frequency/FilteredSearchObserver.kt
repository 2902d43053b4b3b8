/*
 * Rebuilds the visible app list whenever the search text changes, reading the items from
 * selectedItems on the fragment's viewModel. If there are no items, an empty set is shown. If the
 * query is blank, a copy of all the items is sorted in one of two modes and then shown. Otherwise
 * only the items whose name contains the query, ignoring case, are kept.
 */
package app.cleanup.appmanager.frequency

import app.download.model.ItemInfo
import androidx.lifecycle.Observer
import java.util.Locale

internal class FilteredSearchObserver<T>(val viewModel: AppInstallTimeFragment) :
        Observer<String?> {
        override fun onChanged(value: String?) {
            val listApps = viewModel.viewModel.selectedItems.value
            // A separate mutable copy goes to sortApps and updateAppList, so the LiveData's own
            // collection is not handed over.
            val configApps = mutableSetOf<ItemInfo>()
            val filteredApps = mutableSetOf<ItemInfo>()
            if (listApps != null) {
                configApps.addAll(listApps)
            }
            if (listApps.isNullOrEmpty()) {
                viewModel.updateAppList(filteredApps)
            } else if (value.isNullOrEmpty()) {
                // No query: show every app, sorted by the mode flagged under key 5
                val filter =
                    viewModel.viewModel.selectedLive.value
                // Only an explicit true at key 5 selects the first mode, so a null map or a
                // missing key falls to the else branch.
                if (filter?.get(5) == true) {
                    viewModel.sortApps(configApps, oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 43))
                } else {
                    viewModel.sortApps(configApps, ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 225))
                }
                viewModel.updateAppList(configApps)
            } else {
                for (item in listApps) {
                    // Both sides are lowercased with the same locale, so the query "MAP" matches
                    // the name "Maps".
                    if (item.name
                            .lowercase(Locale.CHINA)
                            .contains(value.lowercase(Locale.CHINA))
                    ) {
                        filteredApps.add(item)
                    }
                }
                viewModel.updateAppList(filteredApps)
            }
        }
    }
