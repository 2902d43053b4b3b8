/*
 * Coroutine scope cancelled with the fragment's view, not with the fragment itself.
 */
package app.ui.result.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

internal val Fragment.viewScope: CoroutineScope
    get() = viewLifecycleOwner.lifecycleScope
