/*
 * A base fragment whose view is a data binding, with extra hooks tied to the lifecycle.
 * onCreateView calls createBinding, which by default passes through onCreateBinding to
 * onCreateDataBinding; a subclass must override one of these, or the default throws. onViewCreated
 * gives the binding the view's lifecycle owner and then calls initLayout, while onDestroyView
 * unbinds and drops the binding. onCreate calls onFirstCreated only when there is no saved state,
 * and onFirstVisible fires on the first resume after each view creation.
 */
package app.common.lib.ui.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.PublishSubject

// The page fragment whose view is the binding that createBinding makes.
abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    protected var _binding: T? = null
    private var firstVisible = true

    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView, while the
     * backing field is null.
     */
    var binding: T
        get() = _binding!!
        set(value) {
            _binding = value
        }

    /**
     * onDestroy pushes one item here, and the takeUntil in bindUntilDestroy completes each wrapped
     * stream when that item arrives.
     */
    private val destroyed = PublishSubject.create<Unit>()

    /**
     * Reading this before the view exists or after it is destroyed throws, as viewLifecycleOwner
     * does.
     */
    val viewScope: CoroutineScope
        get() = viewLifecycleOwner.lifecycleScope

    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T = onCreateBinding(inflater, container)

    @Suppress("UNCHECKED_CAST")
    open fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): T =
        onCreateDataBinding(inflater, container) as T

    open fun onCreateDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        throw UnsupportedOperationException("${javaClass.name} makes no binding")

    // Lets a stream run until the fragment is destroyed.
    fun <R : Any> bindUntilDestroy(): ObservableTransformer<R, R> = ObservableTransformer { it.takeUntil(destroyed) }

    override fun onDestroy() {
        super.onDestroy()
        destroyed.onNext(Unit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            onFirstCreated(savedInstanceState)
        }
    }

    // Runs once, when the fragment is created for the first time (not when it is restored).
    open fun onFirstCreated(savedInstanceState: Bundle?) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        if (firstVisible) {
            firstVisible = false
            onFirstVisible()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding?.unbind()
        _binding = null
        // Resetting the flag makes a recreated view, for example one restored from the back stack,
        // trigger onFirstVisible again on its next resume.
        firstVisible = true
    }

    open fun initLayout() {}

    open fun onFirstVisible() {}
}
