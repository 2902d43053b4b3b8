/*
 * A ViewModel base whose context property fetches the app context from AppComponentHolder on every
 * read.
 */
package app.core.common.lib.mvvm.model.base

import android.content.Context
import androidx.lifecycle.ViewModel
import app.base.di.AppComponentHolder

abstract class BaseModel : ViewModel() {

    val context: Context
        get() = AppComponentHolder.baseAppComponent.appContext()
}
