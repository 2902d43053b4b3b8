/*
 * Backs a tools screen. On creation it loads the feature list from the injected FeatureSource,
 * sets each item's icon resource, and publishes the list through toolsLiveData. When a tool is
 * tapped, onToolClicked first reports an event whose name is chosen by the item's type code, then
 * uses the same code to pick an action. Most codes query one check on a freshly built
 * RomHelperFactory provider and show the boolean result in an info notice; 511 toggles the torch,
 * and unknown codes open the failure dialog.
 */
package app.scenes.tools

import android.content.Context
import app.cache.debug.EventBroadcaster
import app.ui.base.binding.BaseViewModel
import app.net.util.AppNotices
import app.core.common.util.launchInScope
import app.permission.RomHelperFactory
import app.flashlight.catalog.item.FeatureItem
import app.flashlight.catalog.item.FeatureList
import app.flashlight.catalog.source.FeatureSource
import app.tools.dialog.FailureDialog
import app.flashlight.control.TorchController
import app.support.stat.event.EventReporting
import app.support.text.codec.impl.StringDecoder
import shared.codec.ByteStringDecoder
import shared.live.EventLiveData

class ToolsViewModel(

    val toolsRepository: FeatureSource,

) : BaseViewModel() {



    /**
     * Holds no list until the loading coroutine in init finishes, so observers that register
     * earlier receive nothing until then.
     */
    val toolsLiveData = EventLiveData<FeatureList>()



    init {

        // The list is set only after loadToolsData returns. If loading throws, setValue is never
        // reached and toolsLiveData keeps no value.
        launchInScope(this) {

            val toolsData: FeatureList = loadToolsData()

            toolsLiveData.setValue(toolsData)

        }

    }



    internal fun onToolClicked(context: Context, tool: FeatureItem) {

        // The type code is read once and drives both when blocks below, so a new tool code must be
        // added to both blocks to get its own event name and action.
        val type = tool.type

        // Event name reported for the clicked tool type
        val eventName = when (type) {

            111 -> ByteStringDecoder.decode(byteArrayOf(), 88)

            211 -> StringDecoder.decode(byteArrayOf(), 223)

            311 -> ByteStringDecoder.decode(byteArrayOf(), 182)

            411 -> ByteStringDecoder.decode(byteArrayOf(), 211)

            511 -> ByteStringDecoder.decode(byteArrayOf(), 15)

            611 -> StringDecoder.decode(byteArrayOf(), 161)

            711 -> StringDecoder.decode(byteArrayOf(), 128)

            811 -> StringDecoder.decode(byteArrayOf(), 35)

            else -> ByteStringDecoder.decode(byteArrayOf(), 19)

        }

        // Reporting happens before any action runs. Unknown codes and actions that later fail are
        // therefore still broadcast to EventBroadcaster.shared, with the name passed to
        // createParams and also stored again under a second key.
        val params = EventReporting.createParams(byteArrayOf(), 61, eventName)
        params.put(ByteStringDecoder.decode(byteArrayOf(), 101), eventName)
        EventReporting.broadcastWith(byteArrayOf(), 155, EventBroadcaster.shared, params)

        when (type) {

            // Codes 111 and 211 delegate to helper methods, which do not catch anything
            // themselves. The try/catch here turns any Exception into a printed stack trace plus
            // the failure dialog.
            111 -> {

                try {

                    checkPermissionForTool(context)

                } catch (e: Exception) {

                    // If any exception occurs, show the failure dialog as fallback

                    e.printStackTrace()

                    FailureDialog.showFailureDialog(context)

                }


            }



            211 -> {

                try {

                    checkNotificationState(context)

                } catch (e: Exception) {

                    // If any exception occurs, show the failure dialog as fallback

                    e.printStackTrace()

                    FailureDialog.showFailureDialog(context)

                }


            }



            // Codes 311, 411, 611, 711 and 811 share one pattern: build a new helper, ask its
            // provider one check, and append the boolean to a decoded message. Unlike 111, 211 and
            // 511, they have no try/catch, so an exception propagates out of onToolClicked.
            311 -> {

                val romProvider = RomHelperFactory.createHelper().provider()

                val result = romProvider.isAvailable(context)

                AppNotices.notifyInfo(

                    StringDecoder.decode(byteArrayOf(), 135),

                    ByteStringDecoder.decode(byteArrayOf(), 31) + result,

                )

            }

            411 -> {

                val romProvider = RomHelperFactory.createHelper().provider()

                val result = romProvider.isActive(context)

                AppNotices.notifyInfo(

                    StringDecoder.decode(byteArrayOf(), 39),

                    StringDecoder.decode(byteArrayOf(), 193) + result,

                )

            }

            511 -> {

                // Toggle torch; on failure show failure dialog

                try {

                    // The torch state is read before acting. If isOn is false, enableTorch is
                    // called; if it is true, disableTorch is called. An exception from either call
                    // leads to the failure dialog.
                    if (!TorchController.isOn) {

                        TorchController.enableTorch()

                    } else {

                        TorchController.disableTorch()

                    }

                } catch (e: Exception) {

                    e.printStackTrace()

                    FailureDialog.showFailureDialog(context)

                }


            }

            611 -> {

                val romProvider = RomHelperFactory.createHelper().provider()

                val result = romProvider.isGranted(context)

                AppNotices.notifyInfo(

                    ByteStringDecoder.decode(byteArrayOf(), 115),

                    StringDecoder.decode(byteArrayOf(), 30) + result,

                )

            }

            711 -> {

                val romProvider = RomHelperFactory.createHelper().provider()

                val result = romProvider.isAllowed(context)

                AppNotices.notifyInfo(

                    ByteStringDecoder.decode(byteArrayOf(), 223),

                    StringDecoder.decode(byteArrayOf(), 16) + result,

                )

            }

            811 -> {

                val romProvider = RomHelperFactory.createHelper().provider()

                val result = romProvider.isBlocked(context)

                AppNotices.notifyInfo(

                    ByteStringDecoder.decode(byteArrayOf(), 173),

                    StringDecoder.decode(byteArrayOf(), 56) + result,

                )

            }

            else -> {

                // Reached by any code other than the eight listed, after the fallback event name
                // has already been reported.
                FailureDialog.showFailureDialog(context)

            }

        }

    }



    /**
     * Handles code 111 by checking isSupported on a new provider. It is public and has no
     * exception handling, so callers outside onToolClicked must handle failures themselves.
     */
    fun checkPermissionForTool(context: Context) {

        val romProvider = RomHelperFactory.createHelper().provider()

        val result = romProvider.isSupported(context)

        AppNotices.notifyInfo(

            StringDecoder.decode(byteArrayOf(), 98),

            StringDecoder.decode(byteArrayOf(), 239) + result,

        )

    }



    /**
     * Handles code 211 by checking isEnabled on a new provider. Like checkPermissionForTool, it
     * leaves exceptions to the caller.
     */
    fun checkNotificationState(context: Context) {

        val romProvider = RomHelperFactory.createHelper().provider()

        val result = romProvider.isEnabled(context)

        AppNotices.notifyInfo(

            StringDecoder.decode(byteArrayOf(), 189),

            ByteStringDecoder.decode(byteArrayOf(), 255) + result,

        )

    }


    /**
     * Changes the items from getFeatures in place, giving each one the iconResId for its type,
     * then wraps the same list. An empty source gives an empty FeatureList.
     */
    internal suspend fun loadToolsData(): FeatureList {

        // Use repository to get tool items and icons

        val baseItems = toolsRepository.getFeatures()

        for (item in baseItems) {

            item.iconResId = toolsRepository.getIconResId(item.type)

        }



        return FeatureList(baseItems)

    }



    companion object {

        /**
         * Runs once when the class is loaded, and the decoded result is discarded.
         */
        init {

            // Decodes a string once when the class is loaded
            StringDecoder.decode(byteArrayOf(), 115)

        }

    }

}
