/*
 * Base fragment that inflates its layout through data binding, ties it to the view lifecycle and
 * reacts to the view model's finish and loading events. onCreateView lets the base class build the
 * root through onCreateRootView, then sets the binding's lifecycle owner and registers observers;
 * onDestroyView unbinds. One loading dialog is created on the first showLoading call and reused
 * after that.
 */
package app.ui.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import app.ui.core.base.BaseFragment
import app.util.text.codec.internal.StringCodec
import com.vellafen.baselib.view.loading.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.lifecycleScope

abstract class BaseBindingFragment<out T : ViewDataBinding, out VM : BaseViewModel>
    : BaseFragment() {

    companion object {
        @JvmField
        val TAG: String = StringCodec.decode(byteArrayOf(), 145)
    }

    lateinit var mBinding: @UnsafeVariance T


    fun com.drakeet.multitype.MultiTypeAdapter.setData(data: List<Any>) {
        items = data
    }

    val androidx.lifecycle.ViewModelStore.mMap: support.lifecycle.ViewModelStoreMap
        get() = support.lifecycle.ViewModelStoreMap(this)

    override val binding: T
        get() = mBinding

    private var loadingDialog: LoadingDialog? = null

    /**
     * Coroutines launched here are cancelled when the view is destroyed; reading this outside the
     * view lifecycle throws.
     */
    val viewScope: CoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    fun showLoading(message: String) {
        // Created once and kept, so later calls only change the message.
        val dialog = loadingDialog ?: LoadingDialog(requireActivity()).also { loadingDialog = it }
        dialog.setMessage(message)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    fun setCanceledOnTouchOutside(cancel: Boolean) {
        // Does nothing until showLoading has created the dialog.
        loadingDialog?.setCanceledOnTouchOutside(cancel)
    }

    override fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * getViewModel runs once, on the first read of mModel.
     */
    val mModel by lazy { getViewModel() }
    abstract fun getLayoutId(): Int
    abstract fun getViewModel(): VM

    override fun getLayoutRes(): Int {
        return 0
    }

    override fun onCreateRootView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        mBinding = DataBindingUtil.inflate(
            inflater, getLayoutId(), parent, false
        )
        return mBinding.root

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Relies on super having called onCreateRootView; if it has not, mBinding is uninitialized
        // and the next line throws.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        mBinding.lifecycleOwner = viewLifecycleOwner
        initObserver()
        return view
    }

    /**
     * 定义LiveData监听
     */
    open fun initObserver() {
        mModel.finishEvent.observe(viewLifecycleOwner, Observer {
            if (it) {
                activity?.finish()
            }
        })
        // Any emitted value, whatever its content, hides the dialog.
        mModel.loadingEvent.observe(viewLifecycleOwner, Observer {
            hideLoading()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Skips a view that was never inflated; clearing the owner stops the binding from holding
        // on to the destroyed view lifecycle.
        if (::mBinding.isInitialized) {
            mBinding.unbind()
            mBinding.lifecycleOwner = null
        }
    }

}
