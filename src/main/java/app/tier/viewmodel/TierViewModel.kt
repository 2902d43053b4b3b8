/*
 * Holds tier state as LiveData, loads it from local storage and writes changes both to storage and
 * to a remote API. Loading runs on the io scheduler and delivers on the main thread to
 * ResponseHandler or ErrorHandler, which set tierState and progress. Every save method ends in
 * saveTier, which serialises the tier with Gson. Every subscription is registered through
 * addDisposable.
 */
package app.tier.viewmodel

import app.common.lifecycle.event.Events
import app.core.lib.base.di.holder.AppComponentHolder
import app.ads.AdLogger as LoggerFactory
import app.core.lib.base.network.api.ApiClient
import app.core.lib.base.network.api.ApiResponse
import app.base.mvvm.BaseViewModel
import app.anim.fly.DateUtils
import app.lottery.ui.model.LotteryStatus
import app.lottery.ui.feature.tier.storage.TierStorage
import kotlin.Unit as oO0O00O0
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer

class TierViewModel : BaseViewModel() {

    val tierState = MutableLiveData<LotteryStatus>()
    val progress = MutableLiveData<Int>()
    val ranges = MutableLiveData<List<LotteryStatus.LotteryItem>>()
    val events = MutableLiveData<Events.Event<oO0O00O0>>()

    /**
     * Passing the factory object to lazy delays creating TierStorage until storage is first read,
     * using lazy's default synchronized mode.
     */
    val storageLazy = lazy(StorageFactory)

    val storage: TierStorage by storageLazy

    // The tier state under the names the wheel page reads it by.
    val logger: LoggerFactory.DispatchLogger
        get() = getView()

    /**
     * These four getters return the same LiveData objects as the fields above, so writes through
     * either name reach the same observers.
     */
    val lotteryStatus: MutableLiveData<LotteryStatus>
        get() = tierState

    val residueCount: MutableLiveData<Int>
        get() = progress

    val awardItems: MutableLiveData<List<LotteryStatus.LotteryItem>>
        get() = ranges

    val uiEvent: MutableLiveData<Events.Event<oO0O00O0>>
        get() = events

    val spinResult = MutableLiveData<app.cache.debug.WeightedPicker.WeightedItem<IntRange>>()

    val lotteryRepository = TierRepository(this)

    fun saveStatus(tier: LotteryStatus?) = saveTier(tier)

    fun saveLotteryStatus() = saveTier(tierState.value)

    fun onAutoSwitchChanged() = saveTier(tierState.value)

    /**
     * Saves the default tier when the current one is from another day, else re-saves the current
     * one; tierState itself is not updated here.
     */
    fun refreshTier() {
        val lastTier = tierState.value
        when {
            DateUtils.instance.isDifferentDay(lastTier?.timestamp) -> saveTier(defaultTier())
            else -> saveTier(tierState.value)
        }
    }

    // Reads the saved tier state: ResponseHandler keeps today's, ErrorHandler falls back to the default.
    fun loadTier() {
        addDisposable(
            storage.load()
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResponseHandler(this), ErrorHandler(this))
        )
    }

    /**
     * Builds a new default on each call, so no caller shares its item list with another.
     */
    fun defaultTier(): LotteryStatus {
        return LotteryStatus(
            false, 0, 0, 0L,
            arrayListOf(
                LotteryStatus.LotteryItem(1, 0, 5, false),
                LotteryStatus.LotteryItem(5, 0, 10, false),
                LotteryStatus.LotteryItem(10, 0, 15, false)
            ), 15
        )
    }

    /**
     * Creates a new logger on every call rather than caching one.
     */
    fun getView(): LoggerFactory.DispatchLogger {
        return LoggerFactory.create(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 87))
    }

    fun saveTier(tier: LotteryStatus?) {
        // A null tier is ignored, so nothing is saved or sent.
        tier?.run {
            val json: String = AppComponentHolder.baseAppComponent.gson().toJson(this)
            // The local save and the API call below are separate subscriptions, so an error
            // reported by one does not stop the other.
            addDisposable(storage.save(json).subscribe({ }, { e -> getView().error(e.message ?: "") }))
            addDisposable(
                ApiClient.instance.api()
                    .saveValue(
                        oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 63),
                        json
                    )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        Consumer<ApiResponse> {
                            getView()
                                .debug(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 21))
                        },
                        Consumer<Throwable> { e ->
                            getView()
                                .error(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 203) + e.message)
                        }
                    )
            )
        }
    }
}
