package ads.lifecycle.dispatch

import app.ad.state.AdRequest

// One popup flow's ad session: the event parameters of its page and the extra its ad requests carry.
class ItemBindingBase(val viewModel: PageCacheViewModel) {

    class AdExtra(val extraKey: String, val extraValue: String)

    companion object {
        val TAG: String get() = PageCacheViewModel.TAG
    }

    fun baseParams(): Map<String, String> = viewModel.configMap

    fun paramsWith(request: AdRequest): Map<String, String> = viewModel.withSource(request.placementId)

    fun adConfig(): AdExtra = AdExtra(viewModel.config.from, viewModel.config.flowKey)
}
