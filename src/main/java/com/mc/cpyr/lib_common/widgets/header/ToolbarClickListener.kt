/*
 * Re-exports app.ui.header.ToolbarClickListener under this package with the same name.
 */
package com.mc.cpyr.lib_common.widgets.header

typealias ToolbarClickListener = app.ui.header.ToolbarClickListener
