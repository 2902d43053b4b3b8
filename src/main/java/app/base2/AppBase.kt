/*
 * Declares an application class that adds nothing to AppCore.
 */
package app.base2

import core.app.base.AppCore

class AppBase : AppCore()
