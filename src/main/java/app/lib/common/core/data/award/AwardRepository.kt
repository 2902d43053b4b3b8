/*
 * AwardRepository is another name for CoinConfigManager; both refer to one type.
 */
package app.lib.common.core.data.award

typealias AwardRepository = com.mc.cpyr.lib_common.manager.coin.CoinConfigManager
