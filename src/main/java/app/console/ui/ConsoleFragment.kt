package app.console.ui

import app.auth.session.bean.ReadConfig
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.auth.session.OnlineConfigBean
import app.auth.session.SessionManager
import app.kv.lite.KvPrefs
import app.proxy.tools.console.ui.ConsoleFragmentBase
import app.sync.config.PrefKeys
import app.timesync.clock.ServerTimeCache
import java.text.SimpleDateFormat
import java.util.Date

class ConsoleFragment : ConsoleFragmentBase() {

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    private lateinit var binding: ConsoleBinding

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = ConsoleBinding.inflate(inflater, container, false)
        binding.checkBox.isChecked =
            KvPrefs.instance.getBoolean(PrefKeys.consoleChecked, false)
        binding.checkBox.setOnCheckedChangeListener(ToggleListener)
        return binding
    }

    override suspend fun loadItems(): ArrayList<ListItem> {
        return ArrayList<ListItem>(2).apply {
            addItem(NumberItem())
            addItem(ValueTextItem())
            addItem(DateTimeItem())
        }
    }

    class NumberItem : StateItem(unscramble(byteArrayOf(), 209)) {
        suspend override fun format2(
            config: OnlineConfigBean,
            value: ReadConfig
        ): CharSequence {
            return AwardSource.currentValue().toString()
        }
    }

    class ValueTextItem : StateItem(unscramble(byteArrayOf(), 105)) {
        suspend override fun format2(
            config: OnlineConfigBean,
            value: ReadConfig
        ): CharSequence {
            return value.tag.toString() + ""
        }
    }

    class DateTimeItem : StateItem(unscramble(byteArrayOf(), 64)) {
        suspend override fun format2(
            config: OnlineConfigBean,
            value: ReadConfig
        ): CharSequence {
            return SimpleDateFormat(decrypt(byteArrayOf(), 44)).format(Date(ServerTimeCache.getLastSyncTime()))
        }
    }

    abstract class BaseItem<F>(
        title: CharSequence
    ) : BaseController(title) {
        suspend override fun resolve(): CharSequence {
            val session = SessionManager.session ?: return decrypt(byteArrayOf(), 228)
            this as StateItem
            val raw = session.readCfg ?: return unscramble(byteArrayOf(), 152)
            @Suppress("UNCHECKED_CAST")
            return format2(session, raw as F)
        }

        abstract suspend fun format2(item: OnlineConfigBean, object_: F): CharSequence
    }

    abstract class StateItem(
        title: CharSequence
    ) : BaseItem<ReadConfig>(title)
    companion object
}
