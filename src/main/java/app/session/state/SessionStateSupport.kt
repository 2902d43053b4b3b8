/*
 * Adapts calls for this package. confirmCanLeave wraps a ValueConsumer in a Boolean
 * ResultCallback, log forwards to logInfo, and typeName reads a TypeResolver's key.
 */
package app.session.state

import app.core.util.ReportLogger
import app.model3.ResultCallback
import app.session.model.TypeResolver
import app.session.ui.model.ValueConsumer
import app.ui.navigation.FragmentNavigator

internal fun FragmentNavigator.confirmCanLeave(flag: ValueConsumer) = confirmCanLeave(ResultCallback<Boolean> { flag.accept(it) })

internal fun ReportLogger.log(tag: String, message: String) = logInfo(tag, message)

internal val TypeResolver.typeName: String
    get() = key
