/*
 * Makes the binding's stub1 visible and sets overlayView to GONE, which, unlike INVISIBLE, also
 * frees the space it occupied.
 */
package app.clean.fragment.handler

import android.view.View
import app.clean.databinding.main.TxCleanBinding
import com.vellafen.module.tx.TxCleanFragment

/**
 * 显示 stub1，隐藏 overlayView。
 */
class ToggleViewsAction(private val fragment: TxCleanFragment) : () -> Unit {
    override fun invoke() {
        (fragment.mBinding as TxCleanBinding).stub1.setVisibility(View.VISIBLE)
        (fragment.mBinding as TxCleanBinding).overlayView.setVisibility(View.GONE)
    }
}
