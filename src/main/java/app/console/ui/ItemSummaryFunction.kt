package app.console.ui

import ad.codes.naming.PopupConfig

object ItemSummaryFunction : Function1<PopupConfig.PopupRoute, CharSequence> {
    override fun invoke(item: PopupConfig.PopupRoute): CharSequence {
        val paths = item.paths
        return if (paths.isNullOrEmpty()) {
            item.name + ":" + item.url + decrypt(byteArrayOf(), 24) + item.closeText + "]"
        } else {
            val builder = StringBuilder()
                .append(item.name).append(':').append(item.url).append(decrypt(byteArrayOf(), 95))
                .append(item.closeText).append(unscramble(byteArrayOf(), 39))
            decBJ(
                builder,
                item.paths!!.joinToString(decrypt(byteArrayOf(), 32), transform = AdTmplImageTextBinding),
                ')'
            )
        }
    }
}
