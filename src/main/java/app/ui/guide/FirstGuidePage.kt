/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package app.ui.guide

import app.ui.base.binding.BaseViewModel

class FirstGuidePage : BaseViewModel() {
}
