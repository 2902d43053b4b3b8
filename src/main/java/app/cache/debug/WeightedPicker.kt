package app.cache.debug

import kotlin.random.Random

// Picks one of its items at random, each as likely as its weight.
open class WeightedPicker<T>(private val random: Random = Random.Default) {

    open class WeightedItem<T>(val item: T) {
        var weight: Int = 0

        // The weight the item was added with.
        val value: Int
            get() = weight
    }

    class Entry<T>(item: T) : WeightedItem<T>(item)

    private val items = ArrayList<WeightedItem<T>>()
    private var current: WeightedItem<T>? = null

    fun addItem(item: WeightedItem<T>, weight: Int) {
        require(weight >= 0) { "weight < 0" }
        item.weight = weight
        items.add(item)
    }

    fun add(item: WeightedItem<T>, weight: Int) = addItem(item, weight)

    open fun pick(): WeightedItem<T> {
        check(items.isNotEmpty()) { "no items" }
        val total = items.sumOf { it.weight }
        var point = if (total > 0) random.nextInt(total) else 0
        var picked = items.last()
        for (item in items) {
            if (point < item.weight) {
                picked = item
                break
            }
            point -= item.weight
        }
        current = picked
        return picked
    }

    fun pickValue(): T = pick().item

    fun pickItem(): T = pickValue()

    fun getRandomItem(): T? = if (items.isEmpty()) null else pickValue()

    // The last picked item, or a fresh pick when none was picked yet.
    fun currentItem(): WeightedItem<T> = current ?: pick()
}
