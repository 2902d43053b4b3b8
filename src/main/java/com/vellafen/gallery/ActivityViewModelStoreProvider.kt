/*
 * Returns the host activity's ViewModelStore, so fragments share activity-scoped ViewModels;
 * throws if unattached.
 */
package com.vellafen.gallery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * 将viewModel挂载Activity上
 */
class ActivityViewModelStoreProvider(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
