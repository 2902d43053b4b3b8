/*
 * Re-exports app.ui.header.ToolbarBackClickListener under this package with the same name.
 */
package com.mc.cpyr.lib_common.widgets.header

typealias ToolbarBackClickListener = app.ui.header.ToolbarBackClickListener
