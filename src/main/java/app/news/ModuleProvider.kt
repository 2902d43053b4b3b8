/*
 * Lets news code refer to the registry's BaseModule type as ModuleProvider.
 */
package app.news

typealias ModuleProvider = app.module.registry.BaseModule
