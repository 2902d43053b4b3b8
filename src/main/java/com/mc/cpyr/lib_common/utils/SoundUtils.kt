/*
 * Lets this package refer to SoundUtil as SoundUtils.
 */
package com.mc.cpyr.lib_common.utils

typealias SoundUtils = com.app.core.common.utils.SoundUtil
