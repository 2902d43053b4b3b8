package app.init3

import app.log.hub.Logger
import app.storage.files.SettingsHolder

val SettingsHolder.logger: Logger get() = this
