/*
 * Builds the rows shown on a network detail screen and publishes them through liveData. Every call
 * yields name, signal-level and security rows numbered 1 to 3. A saved network that matches the
 * SSID reported by connectInfo also gains rows 4 to 6, holding its IP, MAC and gateway. Each call
 * fills a fresh list, so a later call replaces the earlier one.
 */
package app.wifi.detail.model

import app.network.receiver.WifiNetwork
import app.timeline.model.LabelEntry

suspend fun WifiDetailViewModel.loadWifiDetailsAction(request:WifiNetwork) {
    val listData = ArrayList<LabelEntry>()
    listData.add(
        LabelEntry(
            0,
            1,
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 57),
            request.ssid,
            1
        )
    )
    // Signal levels 1 to 4 each get their own label; any other value, such as 0 or 5, takes the
    // else label.
    val level = when (request.getSignalLevel()) {
        1 -> ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 228)
        2 -> ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 51)
        3 -> ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 16)
        4 -> ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 37)
        else -> ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 29)
    }
    listData.add(
        LabelEntry(
            0,
            2,
            ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 135),
            level,
            1
        )
    )

    // The security text lists whichever of three capability substrings appear. A separator is
    // added only when the builder already holds text, so two matches read first, separator,
    // second, and no match leaves the text empty.
    listData.add(
        LabelEntry(
            0,
            3,
            oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 156),
            StringBuilder().apply {
                if (request.capabilities.contains(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 128))) {
                    append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 49))
                }
                if (request.capabilities.contains(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 23))) {
                    if (!this.isEmpty()) {
                        append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 61))
                    }
                    append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 6))
                }
                if (request.capabilities.contains(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 80))) {
                    if (!this.isEmpty()) {
                        append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 116))
                    }
                    append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 52))
                }
            }.toString(),
            1
        )
    )
    // An unsaved network publishes the three rows and stops here, so connectInfo is never queried
    // for it.
    if (!request.saved) {
        liveData.value = listData
        return
    }
    val wifiState = repository.wifiComponent.connectInfo()
    // Address details are only listed for the network that is currently connected
    if (wifiState.ssid == request.ssid) {
        listData.add(
            LabelEntry(
                0,
                4,
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 109),
                wifiState.ip,
                1
            )
        )

        listData.add(
            LabelEntry(
                0,
                5,
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 224),
                wifiState.mac,
                1
            )
        )

        listData.add(
            LabelEntry(
                0,
                6,
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 138),
                wifiState.gateway,
                1
            )
        )
    }
    // Assigning a LiveData value must happen on the main thread, so callers must run this suspend
    // function there.
    liveData.value = listData
}
