package support.lifecycle

import androidx.lifecycle.ViewModel

// The factory kinds a page's inlined view-model lookup asks about.
object ViewModelProvider {

    open class OnRequeryFactory {
        open fun onRequery(viewModel: ViewModel?) {}
    }

    abstract class KeyedFactory {
        abstract fun <T : ViewModel> create(key: String, modelClass: Class<T>): T
    }
}
