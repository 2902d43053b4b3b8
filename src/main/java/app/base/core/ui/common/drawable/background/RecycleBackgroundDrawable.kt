/*
 * RecycleBackgroundDrawable here is another name for the common library's
 * RecycleBackgroundDrawable class.
 */
package app.base.core.ui.common.drawable.background

typealias RecycleBackgroundDrawable = app.common.ui.base.widget.drawable.shape.RecycleBackgroundDrawable
