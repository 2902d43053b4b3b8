package app.data.controller

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.base.di.baseAppComponent
import app.model2.TypeTag

class PointMenuController(context: Context = baseAppComponent.app()) {

    val api = PointMenuApi(context)

    suspend fun queryList(): List<TypeTag> = api.getMenuList()

    // The check-up list: one row per permission the Wi-Fi and cleaner tools need and the app does not hold yet.
    class PointMenuApi(private val context: Context) {
        fun getMenuList(): List<TypeTag> = CHECKED.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }.map { TypeTag(it) }
    }

    companion object {
        val CHECKED = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
}
