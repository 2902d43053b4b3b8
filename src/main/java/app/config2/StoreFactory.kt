package app.config2

import app.config.store.impl.JsonConfigStore

object StoreFactory : () -> Any {
    override fun invoke(): Any {
        return JsonConfigStore()
    }
}
