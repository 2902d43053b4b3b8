/*
 * Holds the state of the game award screen. On creation it reads a cached RewardItem on the IO
 * scheduler and hands the result to AwardResultConsumer or AwardErrorConsumer on the main thread,
 * which set state, count, loading and message. It then builds 26 random text entries into
 * itemList. applyAward routes one request value to one of three float LiveData fields by award
 * type.
 */
package app.ui.award.viewmodel

import app.data.store.local.kv.lite.KvLite
import app.data.store.local.log.ad.AdLogger
import app.reward.config.RewardConfig
import app.reward.model.RewardItem
import app.net.cache.CacheReader
import app.base.mvvm.BaseViewModel
import app.ui.game.base.net.request.RewardRequest
import app.util.text.codec.scene.SceneStringDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import support.livedata.EventLiveData
import support.strings.StringDecoder

class GameAwardViewModel : BaseViewModel() {
    /**
     * The RewardConfig is created only on the first getState call, which the init block makes at
     * once.
     */
    private val stateLazy: Lazy<RewardConfig> = lazy(DefaultStateFactory)
    var awardCount = 0
    /**
     * Stays unset until one of the two consumers runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: RewardItem
    /**
     * Starts at 50 but is overwritten with the loaded or default amount.
     */
    var count = 50
    val entries: ArrayList<String> = ArrayList()

    val loading: EventLiveData<Boolean> = EventLiveData<Boolean>()
    val message: EventLiveData<String> = EventLiveData<String>()
    val itemList: EventLiveData<ArrayList<String>> = EventLiveData<ArrayList<String>>()
    val awardType: EventLiveData<GameAwardType> = EventLiveData<GameAwardType>()
    val visible: EventLiveData<Boolean> = EventLiveData<Boolean>()
    val firstValue: EventLiveData<Float> = EventLiveData<Float>()
    val secondValue: EventLiveData<Float> = EventLiveData<Float>()
    val thirdValue: EventLiveData<Float> = EventLiveData<Float>()

    init {
        getState()
        val  key = SceneStringDecoder.decodeString(byteArrayOf(), 107)
        val request = KvLite.Cache.get().load<RewardItem>(key).fetch(CacheReader(key, RewardItem::class.java))
        addDisposable(
            request.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    AwardResultConsumer(this),
                    AwardErrorConsumer(this)
                )
        )
        // Each entry is built from digits drawn from this range, joined with decoded text and a
        // value picked from the config.
        val range = 0..9
        for (i in 0..25) {
            val  value3 = range.random()
            var  value:Int
            // Draws of 0, 1, 2 or 4 become 3, so the leading digit is one of 3, 5, 6, 7, 8 or 9;
            // for example a draw of 4 gives 3, and 7 stays 7.
            if (value3 == 0 || value3  == 1 || value3 == 2 || value3 == 4){
                value = 3
            }else{
                value = value3
            }
            entries.add( StringDecoder.decodeString(byteArrayOf(), 167) + StringDecoder.decodeString(byteArrayOf(), 146) + value  + range.random() + SceneStringDecoder.decodeString(byteArrayOf(), 193) + range.random() + range.random()  +  range.random()  +  range.random() + SceneStringDecoder.decodeString(byteArrayOf(), 30) + getState().ZERO.value.pickValue())
            // The same list instance is posted on each of the 26 passes, so observers see it grow.
            itemList.value = entries
        }
    }

     fun getState() = stateLazy.value

    fun applyAward(key:GameAwardType) {
        val data = RewardRequest.source().getValue()
        // Only ordinals 0, 1 and 2 have a target; any other award type sets nothing.
        when(key.ordinal){
            0 -> firstValue.value = data
            1 -> secondValue.value = data
            2 -> thirdValue.value = data
        }
    }
    companion object {
        init {
            // The decoded value is not used.
            SceneStringDecoder.decodeString(byteArrayOf(), 27)
        }

        fun getLogger(vm: GameAwardViewModel) = AdLogger.getLogger(GameAwardViewModel::class.java.simpleName)
    }

}
/**
 * Supplies the initializer for stateLazy, returning a new RewardConfig per call.
 */
private object DefaultStateFactory: () -> RewardConfig {
    override fun invoke() = RewardConfig()
}
