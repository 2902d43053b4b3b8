/*
 * onCreate runs overridable hooks in a fixed order: parseArguments and onExtrasReady with the same
 * extras, then setupWindow(bundle), initBinding, setupWindow() (which calls configureWindow), both
 * initView forms and finally initData. By default only initBinding has an effect, setting the
 * content view.
 */
package app.ui.base.binding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    /**
     * The layout id passes from getLayoutId to getLayoutRes to getContainerLayoutId, so overriding
     * any one of them sets it. The default of 0 means no content view is set.
     */
    open fun getLayoutRes(): Int = getContainerLayoutId()

    open fun getLayoutId(): Int = getLayoutRes()

    open fun getContainerLayoutId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseArguments(intent?.extras)
        onExtrasReady(intent?.extras)
        setupWindow(savedInstanceState)
        initBinding()
        setupWindow()
        initView()
        initView(savedInstanceState)
        initData(savedInstanceState)
    }

    open fun setupWindow(savedInstanceState: Bundle?) {}

    // Runs once the page's view is set.
    open fun setupWindow() {
        configureWindow()
    }

    open fun configureWindow() {}

    open fun parseArguments(bundle: Bundle?) {}

    open fun onExtrasReady(extras: Bundle?) {}

    open fun initBinding() {
        setupContentView()
    }

    open fun setupContentView() {
        val layoutId = getLayoutId()
        if (layoutId != 0) {
            setContentView(layoutId)
        }
    }

    open fun initView() {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initData(savedInstanceState: Bundle?) {}

    fun back() {
        // Goes through the dispatcher, so registered back callbacks run before the default
        // handling.
        onBackPressedDispatcher.onBackPressed()
    }
}
