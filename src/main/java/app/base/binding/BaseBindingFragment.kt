/*
 * Runs initData once per created view, and only after the binding is inflated, the fragment is
 * resumed and it is not hidden. onCreateView, onResume and onHiddenChanged(false) each call
 * tryInitData, and the first call that finds every condition true does the work.
 */
package app.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import app.common.lib.ui.base.fragment.BaseFragment

abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment<T>() {
    private var isPendingInit = true
    private var isViewCreated = false
    private var isResumed = false

    // 레이아웃 ID 제공
    abstract fun getLayoutId(): Int

    // 데이터 초기화 로직
    abstract fun initData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Resetting here lets a re-created view load again, even though the flag was cleared for
        // the previous view.
        isPendingInit = true
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        isViewCreated = true
        tryInitData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            // Fragment 표시 상태로 변경되면 데이터 로드 시도
            tryInitData()
        }
    }

    // 데이터 로드 시도 (보류 상태이고 가시성 조건 충족 시)
    fun tryInitData() {
        // Typical first show: onCreateView skips because isResumed is false, then onResume passes
        // and clears the flag, so a later hide and show does not reload.
        if (isPendingInit && isViewCreated && isResumed && !isHidden) {
            isPendingInit = false
            initData()
        }
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        tryInitData()
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    // 이미 만들어진 바인딩을 반환
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): T {
        // This returns the binding inflated in onCreateView, so it must not be reached before that
        // call.
        return binding
    }
}
