package app.media.clean.ui

import app.model3.MediaItem
import lib.common.util.compare.ComparisonUtil

class ModelCountComparator<T> : Comparator<MediaItem> {
    override fun compare(left: MediaItem, right: MediaItem) = ComparisonUtil.compareValues(left.durationMs, right.durationMs)
}
