/*
 * SpaceDrawable here is another name for the common library's SpaceDrawable type.
 */
package app.base.common.core.module.widget.drawable

typealias SpaceDrawable = app.lib.common.base.core.widget.drawable.SpaceDrawable
