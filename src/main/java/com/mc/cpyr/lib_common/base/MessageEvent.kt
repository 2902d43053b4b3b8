/*
 * MessageEvent is another name for com.app.core.common.base.LotteryNoOpportunitiesEvent from this
 * package.
 */
package com.mc.cpyr.lib_common.base

typealias MessageEvent = com.app.core.common.base.LotteryNoOpportunitiesEvent
