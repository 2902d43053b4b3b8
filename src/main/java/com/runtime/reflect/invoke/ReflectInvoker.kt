package com.runtime.reflect.invoke

import androidx.recyclerview.widget.RecyclerView
import app.kv.strings.Outlined

// Outlined helpers: small work around a hidden string (which reads as ""), see app.kv.strings.Outlined.
object ReflectInvoker {

    @JvmStatic fun callMethod(bytes: ByteArray, key: Int, view: RecyclerView?): RecyclerView.Adapter<*>? = Outlined.adapterOf(bytes, key, view)
    @JvmStatic fun call(bytes: ByteArray, key: Int, view: RecyclerView?): RecyclerView.Adapter<*>? = Outlined.adapterOf(bytes, key, view)
}
