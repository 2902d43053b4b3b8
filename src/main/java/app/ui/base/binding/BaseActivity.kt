package app.ui.base.binding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    open fun getLayoutRes(): Int = 0

    open fun getLayoutId(): Int = getLayoutRes()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseArguments(intent?.extras)
        onExtrasReady(intent?.extras)
        setupWindow(savedInstanceState)
        initBinding()
        setupWindow()
        initView()
        initData(savedInstanceState)
    }

    open fun setupWindow(savedInstanceState: Bundle?) {}

    open fun setupWindow() {}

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

    open fun initData(savedInstanceState: Bundle?) {}

    fun back() {
        onBackPressedDispatcher.onBackPressed()
    }
}
