package app.config.store2

import app.model.ItemBatch

// Keeps one config object.
interface ConfigStore {
    fun read(): ItemBatch?

    fun write(config: ItemBatch): Boolean
}
