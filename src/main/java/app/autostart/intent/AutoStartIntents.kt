package app.autostart.intent

import app.permission.rom.GenericRomPermissionHelper

// The fourth vendor system: its own settings components are not in the code, so the generic screens open.
class AutoStartIntents : GenericRomPermissionHelper()
