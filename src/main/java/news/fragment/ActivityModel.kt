package news.fragment

import com.bytedance.sdk.dp.DPWidgetNewsParams

// The news page's view model as the SDK observer reads it: the news widget's settings.
class ActivityModel(val viewModel: NewsViewModel) {
    fun getParams(): DPWidgetNewsParams = viewModel.createParams()
}
