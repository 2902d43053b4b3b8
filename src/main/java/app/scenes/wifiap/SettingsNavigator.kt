package app.scenes.wifiap

import android.content.Intent

// The page the hotspot settings are opened from; each Launcher tries one way in.
interface SettingsNavigator {
    fun startActivity(intent: Intent)

    interface Launcher : WifiApHeaderFragment.ActivityStarter
}
