/*
 * SettingsHolder refers to app.base.common.core.util.store.ParamStore; both names mean one type.
 */
package common.feature.main.core.shared.settings

typealias SettingsHolder = app.base.common.core.util.store.ParamStore
