/*
 * Orders MediaItems by ascending sizeBytes; a null or non-MediaItem argument fails the cast and
 * throws.
 */
package app.media.clean.ui

import app.model3.MediaItem

internal class ItemComparator : Comparator<Any> {
   override fun compare(o1: Any?, o2: Any?): Int {
      val item1 = o1 as MediaItem
      val item2 = o2 as MediaItem
      return compareValues(item1.sizeBytes, item2.sizeBytes)
   }
}
