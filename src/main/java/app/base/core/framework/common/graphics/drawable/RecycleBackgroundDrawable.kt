/*
 * RecycleBackgroundDrawable here is another name for the common library's
 * RecycleBackgroundDrawable class.
 */
package app.base.core.framework.common.graphics.drawable

typealias RecycleBackgroundDrawable = app.common.ui.base.widget.drawable.shape.RecycleBackgroundDrawable
