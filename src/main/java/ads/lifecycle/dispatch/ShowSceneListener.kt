package ads.lifecycle.dispatch

import com.tz.gg.zz.popup.ui.PopupScenesFragment

// The popup page an ad step reports to.
class ShowSceneListener(val fragment: PopupScenesFragment)
