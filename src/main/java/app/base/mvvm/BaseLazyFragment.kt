/*
 * Base for pages that observe their view model's stateFlow from onCreate and load data lazily:
 * initData runs on the first onResume only, tracked by initialized.
 */
package app.base.mvvm

import android.content.Context
import android.os.Bundle
import app.core.common.base.arch.support.CoreFragment
import androidx.appcompat.app.AppCompatActivity

abstract class BaseLazyFragment : CoreFragment() {
    /**
     * Kept only in memory, so a recreated fragment instance starts at false and runs initData
     * again.
     */
    private var initialized = false


    /**当该Fragment依附于Activity时被调用*/
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 宿主类型不符时直接抛出 ClassCastException
        context as AppCompatActivity
    }

    /** 必须重写，用于定义当前页面使用的ViewModel */
    abstract val stateHolder: BaseViewModel
    /**当 Fragment 被创建时被调用，即初始化，Fragment所包含的View还没有创建*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the fragment as owner, the observation ends when the fragment is destroyed.
        stateHolder.stateFlow.observe(this, SnackbarObserver(this@BaseLazyFragment))
    }
    /**首次进入 Resume 状态时调用一次*/
    open fun initData() { }

    /**Fragment进入Resume状态时被调用*/
    override fun onResume() {
        super.onResume()
        if (!initialized) {
            initialized = true
            initData()
        }
    }
    open override fun onDestroyView() {
        super.onDestroyView()
    }
}
