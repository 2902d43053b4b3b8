package app.module.registry

import androidx.fragment.app.Fragment
import app.cache.dao3.ActionItem
import app.cache.dao3.CachedPage
import app.model3.ResultCallback2

// A popup tip card: its texts (module), whether it applies now, its fix steps (route) and its own page, if any.
abstract class BaseModule {

    abstract fun createModule(): ActionItem

    @get:JvmName("moduleValue")
    val module: ActionItem by lazy { createModule() }

    fun getModule(): ActionItem = module

    fun getItem(): ActionItem = module

    @get:JvmName("itemValue")
    val item: ActionItem
        get() = module

    fun getModuleItem(): ActionItem = module

    open fun getIconResId(): Int = 0

    fun getIconRes(): Int = getIconResId()

    fun imageRes(): Int = getIconResId()

    fun sceneText(): ActionItem = module

    fun getActionItem(): ActionItem = module

    fun getAward(): ActionItem = module

    // The steps the popup page runs for this card.
    fun currentPage(): CachedPage? = getRoute()

    // Drops what the card recorded once its fix has been chosen.
    open fun clearAll() {}

    open fun getRoute(): CachedPage? = null

    open suspend fun isAvailable(context: Any?): Boolean = true

    open fun accepts(context: Any?): Boolean = true

    open fun getPriority(): Int = 0

    @get:JvmName("priorityValue")
    val priority: Int
        get() = getPriority()

    // The card's own page; null shows the common popup page.
    open fun findFragment(callback: ResultCallback2<Fragment, Boolean>): Fragment? = null
}
