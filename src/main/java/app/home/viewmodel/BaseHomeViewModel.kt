package app.home.viewmodel

import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import app.context2.ContextUtils
import app.model2.UpdateConfig
import app.net.util.ScopeLauncher
import app.ui.base.binding.BaseViewModel
import app.wifi.data.HomeRepository
import com.drakeet.multitype.MultiTypeAdapter

// The home tab's model: the function grid, the menu list (each with its icon) and the footer's day count.
abstract class BaseHomeViewModel(repository: HomeRepository) : BaseViewModel() {

    class HomeLists(val first: List<UpdateConfig>?, val second: List<UpdateConfig>?, val toolsItem: Int)

    val liveDataPair = MutableLiveData<HomeLists>()

    abstract fun getRepository(): HomeRepository

    suspend fun loadData() {
        val repository = getRepository()
        val grid = repository.loadCachedRecords()
        val menu = repository.loadPendingRecords() + repository.loadAllRecords()
        (grid.orEmpty() + menu).forEach { it.sessionCount = repository.computeBatchSize(it.type) }
        liveDataPair.postValue(HomeLists(grid, menu, daysSinceInstall()))
    }

    // A tapped grid function keeps its tap time; the grid's order is saved.
    fun onFunctionClick(adapter: MultiTypeAdapter, position: Int, item: UpdateConfig) {
        item.updateTime = System.currentTimeMillis()
        adapter.notifyItemChanged(position)
        val grid = liveDataPair.value?.first ?: return
        ScopeLauncher.launch(this) { getRepository().saveRecords(grid) }
    }

    private fun daysSinceInstall(): Int {
        val context = ContextUtils.getAppContext()
        val installed = try {
            context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
        } catch (e: PackageManager.NameNotFoundException) {
            System.currentTimeMillis()
        }
        return ((System.currentTimeMillis() - installed) / DAY_MS).toInt() + 1
    }

    companion object {
        private const val DAY_MS = 24 * 60 * 60 * 1000L
    }
}
