/*
 * Feed item that keeps the SDK's raw data and click URL alongside the PostData fields, plus an
 * impression callback.
 */
package ad.feed.view

import android.view.View
import app.di.factory.PostData
import com.baidu.mobads.sdk.api.IBasicCPUData
import lib.func.callback.Consumer

class CpuAdContent : PostData(){
    var impressionConsumer: Consumer<View>? = null
    var contentClickUrl: String = ""
    lateinit var cpuData: IBasicCPUData

    companion object
}
