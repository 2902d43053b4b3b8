package lib.ui.layout.custom

// The text scale of article and feed layouts: small, normal or large, first set by the online config.
class LayoutCustomizer private constructor() {

    class Setting<T>(initial: T) {
        @Volatile
        var value: T = initial
            private set

        @Volatile
        var initialized = false
            private set

        // Takes the value and marks the setting as set.
        fun switchInitialized(newValue: T) {
            value = newValue
            initialized = true
        }
    }

    val fontScale = Setting(NORMAL)

    // Font level 0 / 1 / 2 as the config gives it, to a text scale.
    fun resolve(font: Int): Float = when (font) {
        0 -> SMALL
        2 -> LARGE
        else -> NORMAL
    }

    companion object {
        const val SMALL = 0.85f
        const val NORMAL = 1.0f
        const val LARGE = 1.15f

        val instance: LayoutCustomizer by lazy { LayoutCustomizer() }
    }
}
