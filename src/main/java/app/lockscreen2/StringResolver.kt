package app.lockscreen2

/**
 * Resolves codes to labels through [LabelMap].
 */
object StringResolver {

    /**
     * Resolves the supplied [code] to its label.
     *
     * @param code key of the label table; unknown codes are
     *        returned unchanged.
     * @return the label.
     */
    fun resolve(code: String): String {
        return LabelMap.lookup(code)
    }
}
