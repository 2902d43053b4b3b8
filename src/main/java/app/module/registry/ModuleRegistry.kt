package app.module.registry

import app.feature.news.popup.item.module.source.AwardSource
import app.news.popup.BatteryScenesPopup
import app.news.popup.WeatherTipPopup
import app.news.popup.HighlightTipPopup
import app.news.popup.NewsTipPopup

// The popup tip cards by their module id.
class ModuleRegistry {

    val modules = LinkedHashMap<Int, BaseModule>()

    fun register(module: BaseModule) {
        modules[module.module.id] = module
    }

    fun getModule(id: Int): BaseModule? = modules[id]

    companion object {
        private val registry: ModuleRegistry by lazy {
            ModuleRegistry().apply {
                register(AwardSource())
                register(NewsTipPopup())
                register(HighlightTipPopup())
                register(WeatherTipPopup())
                register(BatteryScenesPopup())
            }
        }

        fun getModules(): ModuleRegistry = registry
    }
}
