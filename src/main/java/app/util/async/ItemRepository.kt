/*
 * Keeps a shared MediaEntry list in an EventLiveData. Each change copies the current list, or
 * starts from an empty one when it is null, edits the copy and assigns it back, so observers
 * always get a new list. One instance is created lazily on first access.
 */
package app.util.async

import app.gallery.selection.MediaEntry
import app.support.text.codec.impl.StringDecoder
import common.live.EventLiveData
import kotlin.LazyThreadSafetyMode

class ItemRepository {
  val liveItems = EventLiveData<List<MediaEntry>>()

  val selection get() = liveItems

  fun updateSelection(i: List<MediaEntry>, remove: Boolean) = update(i, remove)

  fun performAction(item: MediaEntry) = remove(item)

  operator fun invoke(): ItemRepository = this

  // Removes the given items, or adds those not yet present, and publishes the result
  fun update(i: List<MediaEntry>, remove: Boolean) {
    val items = java.util.ArrayList<MediaEntry>()
    val current = liveItems.value
    if (current != null) {
      items.addAll(current)
    }
    if (remove) {
      // Drops every occurrence equal to any entry in i.
      items.removeAll(i)
    } else {
      for (item in i) {
        // Checking the growing list also skips duplicates inside i: current [a, b] plus [b, c, c]
        // gives [a, b, c].
        if (!items.contains(item)) {
          items.add(item)
        }
      }
    }
    liveItems.value = items
  }

  /**
   * Both overloads take a List and a Boolean, so this one needs its own JVM name. Non-MediaEntry
   * elements are dropped before delegating.
   */
  @JvmName("updateEntries")
  fun update(items: List<Any?>, useCache: Boolean) = update(items.filterIsInstance<MediaEntry>(), useCache)

  fun remove(item: MediaEntry) {
    val items = java.util.ArrayList<MediaEntry>()
    val current = liveItems.value
    if (current != null) {
      items.addAll(current)
    }
    if (items.contains(item)) {
      items.remove(item)
    }
    liveItems.value = items
  }

  companion object {
    private val lazyInstance: kotlin.Lazy<ItemRepository> = lazy(LazyThreadSafetyMode.NONE) { ItemRepository() }

    init {
      StringDecoder.decode(byteArrayOf(), 146)
    }

    @get:JvmName("instanceValue")
    val instance: ItemRepository
      get() = lazyInstance.value

    fun getInstance(): ItemRepository {
      return lazyInstance.value
    }
  }
}
