/*
 * Logger in this package names app.ads.AdLogger; no new class is made.
 */
package com.frame.core.lib.log.tree

typealias Logger = app.ads.AdLogger
