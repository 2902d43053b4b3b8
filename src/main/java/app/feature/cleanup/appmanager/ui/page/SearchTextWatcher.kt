package app.feature.cleanup.appmanager.ui.page

import android.text.Editable
import android.text.TextWatcher
import app.manager2.AppManagerActivity

// Hands the search box's text to the pages, which filter their lists by it.
class SearchTextWatcher(private val host: AppManagerActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        host.viewModel.statusText.value = s?.toString() ?: ""
    }
}
