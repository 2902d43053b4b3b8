package app.quavilor.guide

import androidx.lifecycle.LifecycleOwner
import com.mc.cpyr.guide.Guide

// The page that shows the new-user guide: its lifecycle, its guide step and the guide on screen.
class GuideManager(owner: LifecycleOwner, val guideLazy: Lazy<Any>) : LifecycleOwner by owner {
    var guide: Guide? = null
}
