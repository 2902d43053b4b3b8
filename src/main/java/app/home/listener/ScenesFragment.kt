/*
 * Shows a scene page whose image and texts come from the activity's shared view model, puts a
 * finger hint over its button, and reports a show-hint flag to a one-shot callback. The flag is
 * delivered either after a configured delay or when the button is clicked through
 * ScenesClickListener. Both paths null onFirstVisibleCallback after calling it, so whichever runs
 * second finds nothing to call. onDestroyView removes the hint view that onFirstVisible stored in
 * highlightView.
 */
package app.home.listener

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ads.lifecycle.dispatch.PageCacheViewModel
import app.model3.ResultCallback2
import app.ui.databinding.ScenesPreBinding
import base.ui.fragment.BaseFragment
import com.tz.gg.zz.utils.FingerHelper
import com.xuandroidaar.xrnctspark.R
import common.text.StringDecoder
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import oo00oOOo.O00ooooO.oOO0o0O

class ScenesFragment : BaseFragment<ScenesPreBinding>() {

    val fingerHelper by lazy {
        FingerHelper(oOO0o0O.o0OOooO0(byteArrayOf(), 106), StringDecoder.decode(byteArrayOf(), 201), true, this)
    }

    var highlightView: View? = null

    /**
     * Taken from the activity's ViewModelProvider, so every fragment of the same activity gets
     * this same PageCacheViewModel instance.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity())[PageCacheViewModel::class.java]
    }

    /**
     * Set by newInstance and cleared after its first call, so the flag is reported at most once.
     */
    var onFirstVisibleCallback: ResultCallback2<Fragment, Boolean>? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Receives null here if onFirstVisible never created the hint view.
        fingerHelper.removeFromParent(highlightView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        binding.image.setImageResource(viewModel.database.imageRes())
        binding.title.setText(viewModel.database.sceneText().title)
        binding.desc.setText(viewModel.database.sceneText().subtitle)
        binding.button.setText(viewModel.database.sceneText().buttonText)
        // Show the finger hint once the button has been laid out.
        if (binding.button.isLaidOut && !binding.button.isLayoutRequested) {
            // A fragment that is laid out but hidden gets no hint, and highlightView stays null.
            if (isVisible) {
                highlightView = fingerHelper.showFinger(binding.scenesContent, binding.button, yShift = 130f)
            }
        } else {
            binding.button.addOnLayoutChangeListener(AdCardsBinding(this))
        }
        binding.button.setOnClickListener(ScenesClickListener(this))

        viewScope.launch {
            // delaySeconds is in seconds, so a value of 3 waits 3000 ms.
            delay(viewModel.config.delaySeconds * 1000L)
            val showHint = viewModel.database.sceneText().showHint
            onFirstVisibleCallback?.onResult(this@ScenesFragment, showHint)
            onFirstVisibleCallback = null
        }
    }

    override fun onCreateDataBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<ScenesPreBinding>(inflater, R.layout.nf_fragment_scenes_pre, parent, false)

    companion object {
        init {
            // Runs the string decoder once at class load; the result is unused.
            oOO0o0O.o0OOooO0(byteArrayOf(), 139)
        }

        // Attaches the callback before the fragment is shown, so both delivery paths can reach it.
        fun newInstance(onFirstVisibleCallback: ResultCallback2<Fragment, Boolean>) =
            ScenesFragment().also { it.onFirstVisibleCallback = onFirstVisibleCallback }
    }
}
