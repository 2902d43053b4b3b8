/*
 * Base dialog fragment whose view is the data binding its subclass creates, and which sends each
 * chosen button value both to its result code and to a BtnInterfaceObserver built on this
 * fragment.
 */
package app.base.lib.core.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.dialog.BaseDialogFragment
import com.dn.vi.app.scaffold.BtnInterfaceObserver

abstract class BaseBindingDialogFragment : BaseDialogFragment() {

    val btnObserver = BtnInterfaceObserver(this)

    abstract override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? =
        createBinding(inflater, container)

    fun dispatchResult(which: Int) {
        setResultCode(which)
        btnObserver.dispatch(which)
    }
}
