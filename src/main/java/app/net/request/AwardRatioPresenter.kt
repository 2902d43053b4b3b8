/*
 * Fetches a reward ratio through a cached, keyed request and keeps it in mutable fields, along
 * with min and max bounds and a scale factor. getValue returns the stored value at once when it is
 * nonzero. Otherwise it subscribes on the shared CompositeDisposable and parses the response on
 * the main thread. It then publishes the value to valueSubject and calls back. A null response, an
 * unparsable body or a stream error falls back to baseRatio. resolveAward is separate and picks
 * currentAward from fallbackAward according to AdSourceConfig.model.
 */
package app.net.request

import app.base.lib.common.di.holder.AppComponentHolder
import app.ads.AdLogger as LoggerFactory
import app.base.lib.common.net.http.request.RequestFactory
import app.reward.game.award.cache.CacheTransformer
import app.anim.fly.AdSourceConfig
import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer

/**
 * 奖励比例
 * 负责获取奖励比例配置并解析精度
 */
class AwardRatioPresenter {

    val gson: Gson = AppComponentHolder.baseAppComponent.gson
    /**
     * When this is null and no nonzero value is stored yet, getValue sends no request and never
     * calls the callback.
     */
    var subscriptions: CompositeDisposable? = CompositeDisposable()
    val valueSubject = MutableLiveData<Float>()

    // 解析失败或没有结果时使用的比例
    var baseRatio = 0.0f
    /**
     * The response title and subtitle overwrite these only when they parse as floats.
     */
    var minRatio = 100.0f
    var maxRatio = 100.0f

    var precision = Decimal.THREE_DECIMAL
    /**
     * Set only by applyPrecision, from the ordinal of the matched Decimal.
     */
    var scaleFactor = 0.0f
    /**
     * Zero means not fetched yet, so a stored result of 0, such as the default baseRatio, makes
     * the next getValue request again.
     */
    var currentValue = 0.0f

    var currentAward: AwardItem? = null
    /**
     * Copied into currentAward by resolveAward for model ordinals 0 to 4.
     */
    var fallbackAward: AwardItem? = null

    /**
     * 解析当前的奖励配置
     * 前五种模式使用已配置的奖励，第六种模式清空当前奖励
     */
    fun resolveAward(): AwardItem? {
        // Ordinals 0 to 4 take fallbackAward and 5 clears the award. Any other ordinal leaves
        // currentAward as it was.
        when (AdSourceConfig.model.ordinal) {
            0, 1, 2, 3, 4 -> {
                currentAward = fallbackAward
            }

            5 -> {
                currentAward = null
            }
        }

        return currentAward
    }

    fun getView(): LoggerFactory.DispatchLogger {
        // Builds a new tagged logger on every call, so each log line in getValue creates one.
        return LoggerFactory.tag(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 166))
    }

    /**
     * 获取比例值：已有值时直接回调，否则请求后回调
     */
    fun getValue(callback: (Float) -> Unit) {
        if (currentValue != 0f) {
            callback(currentValue)
            return
        }

        val disposables = subscriptions ?: return

        val key = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 64)
        // The response is cached under the same key and read back as RequestKey.
        val request = RequestFactory.newBuilder()
                .key(key)
                .cache(CacheTransformer(key, RequestKey::class.java))
        disposables.add(
                request
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                Consumer { response ->
                                    val result = response as RequestKey?
                                    if (result != null) {
                                        // A body of "1.5" stores 1.5. A null body gives baseRatio,
                                        // and a non-numeric body is logged and also gives
                                        // baseRatio.
                                        currentValue = try {
                                            result.body?.toFloat() ?: baseRatio
                                        } catch (e: Exception) {
                                            getView().log(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 227) + e.message)
                                            baseRatio
                                        }

                                        // 按服务端给出的位数匹配精度，找不到时使用三位小数
                                        val serverPrecision = Decimal.values().find {
                                            // Matches a Decimal whose unit equals result.count. A
                                            // count that matches none falls back to THREE_DECIMAL.
                                            it.unit == result.count
                                        } ?: Decimal.THREE_DECIMAL

                                        applyPrecision(serverPrecision)

                                        // A null or unparsable title leaves minRatio unchanged,
                                        // and the subtitle does the same for maxRatio below.
                                        minRatio = try {
                                            result.title?.toFloat() ?: minRatio
                                        } catch (e: Exception) {
                                            getView().log(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 108) + e.message)
                                            minRatio
                                        }

                                        maxRatio = try {
                                            result.subtitle?.toFloat() ?: maxRatio
                                        } catch (e: Exception) {
                                            getView().log(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 36) + e.message)
                                            maxRatio
                                        }

                                        // setValue must run on the main thread, which the
                                        // observeOn above provides. Observers see the value before
                                        // the callback runs.
                                        valueSubject.setValue(currentValue)
                                        getView().log(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 140) + currentValue)
                                        callback(currentValue)
                                    } else {
                                        // A null response stores baseRatio, so while baseRatio is
                                        // 0 the next getValue requests again.
                                        currentValue = baseRatio
                                        callback(currentValue)
                                    }
                                },
                                Consumer { error ->
                                    getView().error(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 199) + error.message)
                                    // Errors are logged, store baseRatio and still call back.
                                    currentValue = baseRatio
                                    callback(currentValue)
                                }
                        )
        )
    }

    // 按 Decimal 的顺序换算倍数
    private fun applyPrecision(p: Decimal) {
        // Ordinal 0 gives 0, ordinal 2 gives 100, and any ordinal above 3 throws.
        scaleFactor = when (p.ordinal) {
            0 -> 0.0f
            1 -> 10.0f
            2 -> 100.0f
            3 -> 1000.0f
            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object {
        // 类加载时调用解码器
        init {
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 183)
        }
    }
}
