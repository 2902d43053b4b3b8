package app.console.ui

import kotlin.math.abs
import io.reactivex.rxjava3.functions.Function

class DelayLabelMapper(
    private val ttlSeconds: Long,
    private val prefix: String,
) : Function<Long, CharSequence> {
    override fun apply(lastMs: Long): CharSequence {
        var freshnessLabel: String = decrypt(byteArrayOf(), 29)
        if (ttlSeconds > 0) {
            val ageSec = abs(System.currentTimeMillis() - lastMs) / 1000
            if (ageSec < ttlSeconds) {
                freshnessLabel = decrypt(byteArrayOf(), 186)
            }
        }
        val ttlLabel: String = if (ttlSeconds == -1L) decrypt(byteArrayOf(), 240) else ttlSeconds.toString()

        val builder = StringBuilder()
        builder.append(prefix)
        decBSB(byteArrayOf(), 112, builder, ttlLabel)
        return decBSBBuild(byteArrayOf(-47, -15), 253, builder, freshnessLabel)
    }
}
