/*
 * Gives MarqueeStarter the module-internal name MarqueeStartRunnable.
 */
package com.mc.cpyr.lib_common.widgets.marqueeview

internal typealias MarqueeStartRunnable = app.ui.animation.MarqueeStarter
