/*
 * Lets this package refer to TabsObserver by the name TabsUpdateObserver.
 */
package app.kits.core.ui.tabs

typealias TabsUpdateObserver<T> = app.core.kit.ui.tabs.TabsObserver<T>
