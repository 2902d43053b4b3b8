/*
 * Shows one ad in a view built in code, with a close button in the top-end corner, and passes each
 * ad status to a listener. Callers build it through create or newInstance. These put the ad id in
 * the arguments, which survive recreation, and set the listener, which does not. Once the view
 * exists, the loader fills the container and calls back on each state change. A close or error
 * status ends the host.
 */
package app.ad.flow.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ad.loader.request.AdLoaderImpl
import app.model3.ResultCallback
import app.ui.host.ViewGroupHost
import com.vellafen.api.biz.ad.entity.ad.AdStatus

// A flow step that shows one ad with a close control and tells its listener the ad's status.
class AdFragment : Fragment() {

    companion object {
        private const val KEY_AD_ID = "ad_id"

        fun create(adId: String, onStatus: (AdStatus?) -> Unit): AdFragment =
            newInstance(adId, ResultCallback<AdStatus> { onStatus(it) })

        fun newInstance(adId: String, listener: ResultCallback<in AdStatus>): AdFragment = AdFragment().apply {
            arguments = Bundle().apply { putString(KEY_AD_ID, adId) }
            statusListener = listener
        }
    }

    /**
     * This default ignores every status, so a fragment that the system rebuilds without create or
     * newInstance reports to no one.
     */
    var statusListener: ResultCallback<in AdStatus> = ResultCallback<AdStatus> { }

    lateinit var adContainer: FrameLayout
        private set

    lateinit var closeButton: ImageView
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        adContainer = FrameLayout(context)
        closeButton = ImageView(context).apply { setOnClickListener(CloseClickListener(this@AdFragment)) }
        // Converts 32dp to pixels, and toInt truncates: at density 1.33 the product is 42.56,
        // which gives a 42 px square.
        val size = (32 * context.resources.displayMetrics.density).toInt()
        return FrameLayout(context).apply {
            addView(adContainer, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Added after the container, so the FrameLayout draws the close button on top of the
            // ad.
            addView(closeButton, FrameLayout.LayoutParams(size, size, Gravity.END or Gravity.TOP))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty id, which is still handed to the loader.
        val adId = arguments?.getString(KEY_AD_ID).orEmpty()
        // The listener hears every status, including close and error, before those two end the
        // host.
        AdLoaderImpl.instance.loadSized(adId, ViewGroupHost(adContainer), viewLifecycleOwner, null, onAdStateChanged = { result ->
            statusListener.accept(result.status)
            if (result.status == AdStatus.CLOSE || result.status == AdStatus.ERROR) dismissOrFinish()
        })
    }

    /**
     * Dismisses a parent dialog fragment if there is one, allowing state loss so it works after
     * state is saved. Otherwise it finishes the activity, and it does nothing when the fragment is
     * detached.
     */
    fun dismissOrFinish() {
        val parent = parentFragment
        if (parent is DialogFragment) parent.dismissAllowingStateLoss() else activity?.finish()
    }
}
