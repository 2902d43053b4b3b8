/*
 * Narrows WeightedPicker's pick() to Item<T> by casting the item the base class returns.
 */
package app.toolkit.random.weight

import app.cache.debug.WeightedPicker

class WeightedRandom<T> : WeightedPicker<T>() {

    class Item<T>(value: T) : WeightedPicker.WeightedItem<T>(value)

    @Suppress("UNCHECKED_CAST")
    override fun pick(): Item<T> = super.pick() as Item<T>
}
