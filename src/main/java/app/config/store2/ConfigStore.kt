package app.config.store2

import app.model.ItemBatch

interface ConfigStore {
    fun read(): ItemBatch?
    fun write(config: ItemBatch): Boolean
}
