/*
 * AdLogger here is app.ads.AdLogger itself, named from this platform logging package.
 */
package com.kit.log.core.impl.platform

typealias AdLogger = app.ads.AdLogger
