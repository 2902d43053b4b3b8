package app.media.clean.ui

import app.model3.MediaItem
import lib.common.util.compare.ComparisonUtil

class ModelOrderComparator<T> : Comparator<MediaItem> {
    override fun compare(left: MediaItem, right: MediaItem) = ComparisonUtil.compareValues(right.durationMs, left.durationMs)
}
