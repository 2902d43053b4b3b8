/*
 * Lets this package use ScratchRecord, the day's play record, as ScratchState.
 */
package com.mc.cpyr.lib_common.utils

typealias ScratchState = com.mc.cpyr.scratch.data.ScratchRecord
