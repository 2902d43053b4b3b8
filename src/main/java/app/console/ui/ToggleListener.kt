package app.console.ui

import android.widget.CompoundButton
import app.kv.lite.KvPrefs
import app.sync.config.PrefKeys

object ToggleListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        KvPrefs.instance.putBoolean(PrefKeys.secondKey, isChecked)
    }
}
