/*
 * ActivityMainBinding is another name here for app.ui.binding.TabsBindingBase.
 */
package app.ui.main.databinding

typealias ActivityMainBinding = app.ui.binding.TabsBindingBase
