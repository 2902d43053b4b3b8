package app.ui.base.binding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    open fun getLayoutId(): Int = getContainerLayoutId()

    open fun getContainerLayoutId(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupWindow(savedInstanceState)
        initBinding()
        initView()
        initView(savedInstanceState)
        initData(savedInstanceState)
    }

    open fun setupWindow(savedInstanceState: Bundle?) {
        setupWindow()
    }

    open fun setupWindow() {
        configureWindow()
    }

    open fun configureWindow() {}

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
        onBackPressedDispatcher.onBackPressed()
    }
}
