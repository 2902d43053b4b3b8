/*
 * Collects launch settings for one fragment, writes them into the process-wide RequestParams
 * singleton and starts the AppBase activity through DelegatingNavigator. Callers configure it with
 * setReferrer, setDimensions or the public vars, then call launch; the setters return the builder
 * so calls chain. Every launch writes to the same shared RequestParams, so a later launch
 * overwrites the keys an earlier one stored. After navigating, launch broadcasts an event carrying
 * the referrer, or a decoded fallback when the referrer is empty.
 */
package app.launcher.keys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.AppBase
import app.core.common.params.RequestParams
import app.device.rom.RomDetector
import app.events.params.EventParams
import app.kv.strings.StringDecoder
import app.cache.debug.EventBroadcaster
import app.navigation.impl.DelegatingNavigator
import app.search.history.SearchHistory

/**
 * Builder that stores the launch settings for a fragment and starts [AppBase].
 */
class LaunchBuilder(private val context: Context, private val fragment: Fragment) {

    var animated = true
    private var depth: Int = 0
    private var extras: Bundle? = null
    private var forceNewTask = false
    private var mode: Int = 0
    private var priority: Int = 0
    private var referrer = ""
    private var requestCode: Int = 0
    var showAlert = false
    var stackLevel: Int = 0
    /**
     * Defaults to 17; launch stores this value under PRIORITY_KEY.
     */
    var transition: Int = 17
    var enabled = false

    fun launch() {
        val launchIntent = Intent(context, AppBase::class.java)
        // Creates the shared RequestParams on the first launch; later launches reuse it, so
        // earlier values persist unless rewritten.
        if (RequestParams.instance == null) {
            RequestParams.instance = RequestParams(null)
        }
        val extrasPayload = RequestParams.instance!!

        extrasPayload.put(ExtraKeys.FRAGMENT_KEY, fragment)
        // FLAG_KEY is written only when forceNewTask is true and is never cleared here.
        if (forceNewTask) {
            extrasPayload.put(ExtraKeys.FLAG_KEY, true)
        }

        extrasPayload.put(ExtraKeys.REFERRER_KEY, referrer)
        extrasPayload.put(ExtraKeys.SHOW_ALERT_KEY, showAlert)
        extrasPayload.put(ExtraKeys.ANIMATED_KEY, animated)
        extrasPayload.put(ExtraKeys.MODE_KEY, 0)
        extrasPayload.put(ExtraKeys.DEPTH_KEY, 0)
        extrasPayload.put(ExtraKeys.PRIORITY_KEY, transition)
        extrasPayload.put(ExtraKeys.CONTEXT_KEY, depth)
        extrasPayload.put(ExtraKeys.STACK_KEY, priority)
        extrasPayload.put(ExtraKeys.EXTRAS_KEY, mode)
        extrasPayload.put(ExtraKeys.REQUEST_KEY, requestCode)
        // Any positive stackLevel, for example 1, stores true; zero or a negative value writes
        // nothing.
        if (stackLevel > 0) {
            extrasPayload.put(ExtraKeys.FORCE_NEW_TASK_KEY, true)
        }

        val extras = this.extras
        // An empty bundle is skipped rather than merged into the intent.
        if (extras != null && !extras.isEmpty) {
            launchIntent.putExtras(extras)
        }

        // A referrer equal to STRING_3 goes through launchIntent with extra flags; any other
        // referrer goes through openIntent.
        if (referrer == StringConstants.STRING_3) {
            // Intent.addFlags ORs bits in, so adding 16384 here and again below leaves the same
            // flags set.
            if (RomDetector.isLegacyRom() && RomDetector.romVersion() >= 11) {
                launchIntent.addFlags(16384)
            }
            launchIntent.addFlags(65536)
            launchIntent.addFlags(16384)
            SearchHistory.tag(launchIntent)
            DelegatingNavigator.launchIntent(context, launchIntent)
        } else {
            SearchHistory.tag(launchIntent)
            DelegatingNavigator.openIntent(context, launchIntent)
        }
        // For referrer "x" the event value is "x"; for an empty referrer it is the decoded
        // fallback.
        val str = referrer.takeIf { it.isNotEmpty() } ?: StringDecoder.decodeString(byteArrayOf(), 167)

        // Decodes the event name in place
        val nameBytes = byteArrayOf()
        // Runs from the last byte down to index 1, XOR-ing each byte with its predecessor. For
        // bytes [1, 3], index 1 becomes 3 xor 1 = 2, then index 0 becomes 148 xor 1 = 149.
        for (index in nameBytes.size - 1 downTo 1) {
            nameBytes[index] = (nameBytes[index].toInt() xor nameBytes[index - 1].toInt()).toByte()
        }
        if (nameBytes.isNotEmpty()) nameBytes[0] = (148 xor nameBytes[0].toInt()).toByte()
        val result = String(nameBytes, Charsets.UTF_8)

        val key = StringDecoder.decodeString(byteArrayOf(), 33)
        EventBroadcaster.broadcast(result, EventParams.of(Pair(key, str)))
    }

    /**
     * Values stay 0 unless this is called; launch stores them under CONTEXT_KEY, STACK_KEY,
     * EXTRAS_KEY and REQUEST_KEY.
     */
    fun setDimensions(depth: Int, mode: Int, priority: Int, requestCode: Int): LaunchBuilder {
        this.depth = depth
        this.mode = mode
        this.priority = priority
        this.requestCode = requestCode
        return this
    }

    fun setReferrer(referrer: String): LaunchBuilder {
        this.referrer = referrer
        return this
    }
}
