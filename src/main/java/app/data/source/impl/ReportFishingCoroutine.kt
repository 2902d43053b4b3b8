package app.data.source.impl

import app.base.strings.builder.ErrorMessageDecoder
import app.base.text.codec.bytes.StringDecoder
import app.net.util.AppNotices
import app.net.probe.HostProbe
import app.net.probe.ShellCommand
import support.text.ByteStringDecoder

internal fun reportFishingCoroutine(): Boolean {
    AppNotices.notifyInfo(
        StringDecoder.decode(byteArrayOf(), 246),
        StringDecoder.decode(byteArrayOf(), 41) + 3
    )

    val command: String? = StringDecoder.decode(byteArrayOf(), 153)
    val builder = StringBuilder()
    ErrorMessageDecoder.appendTo(byteArrayOf(), 157, builder, 3)
    val exeCmd = ShellCommand.runCommand(
        builder.append(StringDecoder.decode(byteArrayOf(), 20)).append(command).toString()
    )
    AppNotices.notifyInfo(
        ByteStringDecoder.decode(byteArrayOf(), 119),
        ByteStringDecoder.decode(byteArrayOf(), 94) + exeCmd
    )
    val result = exeCmd.exitCode
    return HostProbe.sameHostAddresses()
}
