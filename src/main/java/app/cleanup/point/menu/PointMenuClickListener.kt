/*
 * Handles clicks on point menu rows, where only the fix button reacts, by branching on the clicked
 * item's type string. One type opens the delegating navigator with the fragment's context. Another
 * type requests permissions through the hosting activity and then either reloads the list through
 * the fragment's model or posts a toast. The remaining listed types, and any type not listed, do
 * nothing.
 */
package app.cleanup.point.menu

import android.view.View
import androidx.lifecycle.viewModelScope
import app.cleanup.AppManagerResIds
import app.model2.TypeTag
import app.navigation.impl.DelegatingNavigator
import app.ui.base.BaseController
import app.ui.common.ToastUtil
import com.vellafen.module.cleanup.ui.point.PointFragment
import common.ByteStringDecoder.StringDecoder
import java.util.Arrays
import kotlinx.coroutines.launch
import permission.request.PermissionRequester
import reactive.ext.subscribeBy
import support.text.codec.TextDecoder
import support.value.codec.EncodedValue

internal class PointMenuClickListener(private val pointFragment: PointFragment) : BaseController.ItemClickListener {
    override fun onItemClick(view: View, position: Int, data: Any) {
        // The adapter must pass a TypeTag here, because any other data fails this cast with a
        // ClassCastException.
        val item = data as TypeTag
        // Clicks on any view other than the fix button fall through and are ignored.
        when (view.id) {
            AppManagerResIds.fixit_btn -> {
                pointFragment.run {
                    when (item.type) {
                        // These types need no action.
                        StringDecoder.decodeString(byteArrayOf(), 174) -> {}
                        StringDecoder.decodeString(byteArrayOf(), 56) -> {
                            DelegatingNavigator.instance.open(requireContext())
                        }
                        TextDecoder.decode(byteArrayOf(), 104) -> {}
                        TextDecoder.decode(byteArrayOf(), 46) -> {
                            val permissions = arrayOf<String>()
                            // The activity is null once the fragment is detached, and in that case
                            // no request is made.
                            activity?.let { fragmentActivity ->
                                PermissionRequester(fragmentActivity)
                                    .request(*Arrays.copyOf(permissions, 1))
                                    .subscribeBy(
                                        onError = {},
                                        onNext = { granted ->
                                            if (EncodedValue.matches(byteArrayOf(80), 50, granted)) {
                                                val model = mModel
                                                // Running the query in viewModelScope cancels it if
                                                // the model is cleared, and postValue lets the
                                                // result reach observers from a background thread.
                                                model.viewModelScope.launch {
                                                    model.items.postValue(
                                                        model.controller.queryList()
                                                    )
                                                }
                                            } else {
                                                ToastUtil.postToast(StringDecoder.decodeString(byteArrayOf(), 38))
                                            }
                                        }
                                    )
                            }
                        }
                        StringDecoder.decodeString(byteArrayOf(), 0) -> {}
                    }
                }
            }
        }
    }
}
