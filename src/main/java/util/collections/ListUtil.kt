/*
 * Returns a randomly shuffled copy of a list and leaves the input unchanged.
 */
package util.collections

object ListUtil {
    fun <T> shuffled(list: List<T>): List<T> = list.shuffled()
}
