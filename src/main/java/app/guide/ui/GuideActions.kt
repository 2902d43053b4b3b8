package app.guide.ui

import android.view.View
import app.model3.ResultCallback

// What the guide overlay tells its page when it shows and when it goes.
class GuideCallbacks(val onShow: ResultCallback<Boolean>?, val onDismiss: ResultCallback<Boolean>?)

// The guide overlay's taps: on the highlighted target, and anywhere else (skip).
class GuideClicks(val targetClick: View.OnClickListener?, val skipClick: View.OnClickListener?)
