package ads.lifecycle.dispatch

import com.tz.gg.zz.popup.ui.PopupScenesFragment

// The popup page whose ad slot an ad step fills.
class AdController(val host: PopupScenesFragment)
