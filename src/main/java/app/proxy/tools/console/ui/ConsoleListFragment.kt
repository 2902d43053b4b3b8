/*
 * Shows a screen of text rows, each reporting values taken from the current online session, such
 * as delay settings, ad and tab config, item counts, status, links, window messages and several
 * config groups paired with record counts from the event DAO. The fragment inflates its binding
 * and sets the title, and loadItems supplies thirteen controllers. Each controller goes through
 * TextCommand, which reads the session, picks one value from it and passes that value to runValue
 * to build the row text. Several runValue paths suspend on Rx results from DelayTester or the DAO
 * through await, so they must run inside a coroutine. The companion format turns summary lists
 * into one joined string.
 */
package app.proxy.tools.console.ui

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.data.local.stats.db.room.dao.DaoProvider
import app.auth.session.OnlineConfigBean
import ad.codes.naming.AdConfig
import ad.codes.naming.ItemsResponse
import ad.codes.naming.RemoteConfig
import app.proxy.tools.console.config.bean.StatusInfo
import ad.codes.naming.TabInfo
import app.auth.session.SessionManager
import app.proxy.tools.console.databinding.ConsoleListBinding
import app.proxy.tools.console.delay.DelayTester
import com.tz.gg.appproxy.config.bean.WinMsg
import kotlinx.coroutines.rx3.await
import app.console.ui.DelayLabelMapper
import app.console.ui.ItemSummaryFunction

class ConsoleListFragment : ConsoleFragmentBase() {
    companion object {
        /**
         * An empty list short-circuits to "" without calling ItemSummaryFunction; otherwise each
         * summary is rendered by ItemSummaryFunction and joined with the default ", " separator.
         * For example, two summaries render as "A, B". Callers reach this through ?.let, so a null
         * list never gets here and stays null.
         */
        private fun format(list: List<RemoteConfig.ItemSummary>): String {
            return if (list.isEmpty()) "" else list.joinToString(transform = ItemSummaryFunction)
        }
    }

    /**
     * createBinding must assign this before recyclerView or onActivityCreated read it; a read
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ConsoleListBinding

    override val recyclerView: RecyclerView
        get() = binding.recyclerView

    /**
     * Inflates with attachToParent false and keeps the concrete ConsoleListBinding in the field,
     * so this class can reach recyclerView and setTitle, while the base receives the generic
     * ViewDataBinding.
     */
    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        val binding = ConsoleListBinding.inflate(inflater, group, false)
        this.binding = binding
        return binding
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Runs after super.onActivityCreated and depends on createBinding having already filled
        // binding.
        binding.setTitle(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 54))
    }

    /**
     * Builds the thirteen controllers in a fixed order and hands each to addItem. The initial
     * capacity of 16 holds all thirteen without the list growing.
     */
    override suspend fun loadItems(): ArrayList<ConsoleFragmentBase.BaseController> {
        val list = ArrayList<ConsoleFragmentBase.BaseController>(16)
        addItem(list, FirstDelayCommand())
        addItem(list, TypeNameCommand())
        addItem(list, ItemInfoCommand())
        addItem(list, ListCountCommand())
        addItem(list, StatusInfoCommand())
        addItem(list, LinkCommand())
        addItem(list, WinMsgCountCommand())
        addItem(list, RouteCommand())
        addItem(list, NodeLabelCommand())
        addItem(list, RouteInfoCommand())
        addItem(list, EventCommand())
        addItem(list, ReportCommand())
        addItem(list, TagCommand())
        return list
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Reads one value from the current session and renders it; falls back to a fixed text
    // when there is no session or no value.
    abstract class TextCommand<F>(title: CharSequence) : ConsoleFragmentBase.TextController(title) {
        abstract fun readValue(session: OnlineConfigBean): F?
        override suspend fun loadItemsCommand(): CharSequence {
            // Reads the session once into a local, so readValue and runValue work on the same
            // snapshot even if SessionManager.session changes while runValue is suspended.
            val session = SessionManager.session
                ?: return ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 163)
            // A null from readValue returns a different fixed text than a missing session does, so
            // runValue only ever receives a non-null value.
            val value = readValue(session)
                ?: return ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 211)
            return runValue(session, value)
        }

        abstract suspend fun runValue(session: OnlineConfigBean, value: F): CharSequence

    }

    /**
     * Covers every command that reads remoteConfig, so a session without a remote config falls
     * back to the text from TextCommand.
     */
    abstract class SimpleTextCommand(title: CharSequence) : TextCommand<RemoteConfig>(title) {
        override fun readValue(session: OnlineConfigBean): RemoteConfig? = session.remoteConfig
    }

    class FirstDelayCommand : SimpleTextCommand(
        ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 119)
    ) {
        /**
         * Pairs the delay with its label in a DelayLabelMapper, asks the DelayTester singleton for
         * a result and suspends in await until the Rx source emits. An error from that source is
         * thrown from this call.
         */
        suspend fun getDelayStatus(delay: Long, label: String): String {
            return DelayTester.getInstance().createDelay(DelayLabelMapper(delay, label)).await()
        }

        /**
         * The six lookups are awaited one after another, not in parallel, so the total wait is the
         * sum of all six. The first result is appended directly. The second through fifth each go
         * to oo0ooo0O together with the builder. The sixth goes to ooOo0ooO, whose return value is
         * the final text.
         */
        suspend fun getStatus(config: RemoteConfig): String {
            val first = getDelayStatus(
                config.firstDelay,
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 209)
            )
            val second = getDelayStatus(config.secondDelay, oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 171))
            val third = getDelayStatus(config.thirdDelay, oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 110))
            val fourth = getDelayStatus(config.fourthDelay, oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 147))
            val fifth = getDelayStatus(config.fifthDelay, oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 138))
            val sixth = getDelayStatus(config.sixthDelay, oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 65))
            val builder = StringBuilder().append(first)
            ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oo0ooo0O(byteArrayOf(), 164, builder, second)
            ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oo0ooo0O(byteArrayOf(), 29, builder, third)
            ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oo0ooo0O(byteArrayOf(), 76, builder, fourth)
            ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oo0ooo0O(byteArrayOf(), 100, builder, fifth)
            return ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.ooOo0ooO(byteArrayOf(), 180, builder, sixth)
        }

        override suspend fun runValue(session: OnlineConfigBean, value: RemoteConfig): CharSequence {
            return getStatus(value)
        }
    }

    class RouteCommand : SimpleTextCommand(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 104)) {
        suspend fun getRouteInfo(config: RemoteConfig): String {
            // Reads routeLimit before the DAO call, so the limit shown comes from the same config
            // object as the route list.
            val limit = config.routeLimit
            val dao = DaoProvider.getEventDao()
            // undo the XOR chain of the key bytes
            val bytes = byteArrayOf()
            // Walks from high index to low because each byte must be XORed with its predecessor
            // while that predecessor is still in chained form. Going upward would combine it with
            // a byte already restored. For example, [a, b, c] becomes [a xor 86, b xor a, c xor
            // b]. Only indices 1 through 14 are touched, so any byte past index 14 passes through
            // unchanged.
            for (i in minOf(14, bytes.size - 1) downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 86).toByte()
            // Suspends until the DAO returns the record count for the restored key string.
            val count = dao.countRecords(String(bytes, Charsets.UTF_8)).await()
            val s = config.routes?.let { format(it) }
            val builder = StringBuilder()
            // s is null when routes is null, and it is passed to oo0ooo0O in that state.
            ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oo0ooo0O(byteArrayOf(), 192, builder, s)
            // Ends the text with the count and then the limit in parentheses; for example, a count
            // of 3 with a limit of 10 ends in "3(10)".
            return builder.append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 135))
                .append(count).append('(').append(limit).append(')').toString()
        }

        override suspend fun runValue(session: OnlineConfigBean, value: RemoteConfig): CharSequence {
            return getRouteInfo(value)
        }
    }

    class ListCountCommand : TextCommand<ItemsResponse>(
        ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 250)
    ) {
        override fun readValue(session: OnlineConfigBean): ItemsResponse? {
            return session.itemsResponse
        }

        override suspend fun runValue(session: OnlineConfigBean, value: ItemsResponse): CharSequence {
            // A null items list counts as 0, so the row still shows a number; five items give the
            // fixed text followed by "5".
            return ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 193) +
                (value.items?.size ?: 0)
        }
    }

    class TypeNameCommand : TextCommand<AdConfig>(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 231)) {
        override fun readValue(session: OnlineConfigBean): AdConfig? {
            return session.adConfig
        }

        override suspend fun runValue(session: OnlineConfigBean, value: AdConfig): CharSequence {
            // Puts the config's own toString first, then the fixed text, then the type, then a
            // closing "]".
            return value.toString() +
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 183) +
                value.type + "]"
        }
    }

    class ItemInfoCommand : TextCommand<TabInfo>(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 30)) {
        override fun readValue(session: OnlineConfigBean): TabInfo? {
            return session.tabInfo
        }

        override suspend fun runValue(session: OnlineConfigBean, value: TabInfo): CharSequence {
            val sb = StringBuilder()
                .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 36))
            // Any of the four slots may be null. first?.type then yields null, and StringBuilder
            // appends the literal "null" instead of failing.
            val first = value.first
            val append = sb.append(first?.type)
                .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 49))
            val second = value.second
            val append2 = append.append(second?.type)
                .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 6))
            val third = value.third
            val append3 = append2.append(third?.type)
                .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 34))
            val fourth = value.fourth
            return append3.append(fourth?.type).append('}').toString()
        }
    }

    class StatusInfoCommand : TextCommand<StatusInfo>(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 71)) {
        override fun readValue(session: OnlineConfigBean): StatusInfo? {
            return session.statusInfo
        }

        override suspend fun runValue(session: OnlineConfigBean, value: StatusInfo): CharSequence {
            // Wraps the StatusInfo toString in braces; a value printing as x shows as "{x}".
            return "{$value}"
        }
    }

    class LinkCommand : SimpleTextCommand(
        ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 131)
    ) {
        override suspend fun runValue(session: OnlineConfigBean, value: RemoteConfig): CharSequence {
            val name = value.name
            val url = value.url
            val builder = StringBuilder()
            // name and url each go to o0OOooO0 together with the shared builder, and source is
            // appended raw after the fixed text.
            ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.o0OOooO0(byteArrayOf(), 4, builder, name)
            ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.o0OOooO0(byteArrayOf(), 248, builder, url)
            return builder.append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 98))
                .append(value.source).toString()
        }
    }

    class ReportCommand : SimpleTextCommand(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 219)) {
        suspend fun getReport(config: RemoteConfig): String {
            val s = config.reports?.let { format(it) }
            val dao = DaoProvider.getEventDao()
            // undo the XOR chain of the key bytes
            val bytes = byteArrayOf()
            // Same reverse unchaining as in RouteCommand, capped at index 12 and seeded with 16,
            // so a key longer than 13 bytes keeps its tail as is.
            for (i in minOf(12, bytes.size - 1) downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 16).toByte()
            // The report row shows reportName, the formatted reports and then this count. The
            // finished builder goes to ooOOoO0O, whose return value is the text.
            val count = dao.countRecords(String(bytes, Charsets.UTF_8)).await()
            val builder = StringBuilder()
            builder.append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 35))
            builder.append(config.reportName)
            ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oo0ooo0O(byteArrayOf(), 246, builder, s)
            val builder3 = builder
                .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 157))
                .append(count)
            return ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.ooOOoO0O(byteArrayOf(), 127, builder3)
        }

        override suspend fun runValue(session: OnlineConfigBean, value: RemoteConfig): CharSequence {
            return getReport(value)
        }
    }

    class RouteInfoCommand : SimpleTextCommand(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 35)) {
        suspend fun getRouteInfo(config: RemoteConfig): String {
            val limit = config.pathLimit
            val dao = DaoProvider.getEventDao()
            // undo the XOR chain of the key bytes
            val bytes = byteArrayOf()
            // This loop has no index cap, so every byte of the key is unchained from the end down
            // to index 1 before byte 0 is XORed with 141.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 141).toByte()
            val count = dao.countRecords(String(bytes, Charsets.UTF_8)).await()
            val id = config.id
            val name = config.name
            val url = config.url
            val path = config.path
            val s = config.paths?.let { format(it) }
            val builder = StringBuilder()
            // Appends title, id, the formatted paths, and then count followed by "(" and
            // pathLimit. After that, name, path and url each pass through their own helper call,
            // and the last call returns the text.
            builder.append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 222))
            builder.append(config.title)
            ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oo0ooo0O(byteArrayOf(), 224, builder, id)
            ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oo0ooo0O(byteArrayOf(), 111, builder, s)
            builder.append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 142))
            builder.append(count)
            builder.append('(')
            builder.append(limit)
            ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.o0OOooO0(byteArrayOf(), 199, builder, name)
            ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oo0ooo0O(byteArrayOf(), 135, builder, path)
            return ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.ooOo0ooO(byteArrayOf(), 243, builder, url)
        }

        override suspend fun runValue(session: OnlineConfigBean, value: RemoteConfig): CharSequence {
            return getRouteInfo(value)
        }
    }

    class NodeLabelCommand : SimpleTextCommand(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 207)) {
        suspend fun getNodeLabel(config: RemoteConfig): String {
            val s = config.nodes?.let { format(it) }
            val dao = DaoProvider.getEventDao()
            // undo the XOR chain of the key bytes
            val bytes = byteArrayOf()
            // Unchains the whole key with no cap, then XORs byte 0 with 25.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 25).toByte()
            val count = dao.countRecords(String(bytes, Charsets.UTF_8)).await()
            // nodeLimit is appended right after "(", and the final helper ooOOoO0O receives the
            // builder from that point.
            val limit = config.nodeLimit
            val builder = StringBuilder()
            builder.append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 29))
            builder.append(config.label)
            ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oo0ooo0O(byteArrayOf(), 71, builder, s)
            val builder3 = builder.append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 204))
                .append(count).append('(').append(limit)
            return ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.ooOOoO0O(byteArrayOf(), 38, builder3)
        }

        override suspend fun runValue(session: OnlineConfigBean, value: RemoteConfig): CharSequence {
            return getNodeLabel(value)
        }
    }

    class EventCommand : SimpleTextCommand(
        ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 132)
    ) {
        suspend fun getEventInfo(config: RemoteConfig): String {
            val s = config.events?.let { format(it) }
            // Uses two separate keys. The first is capped at index 14 and seeded with 128, and it
            // drives countRecords. The second is capped at index 17 and seeded with 159, and it
            // drives countRecordsFrom with 0 as its second argument.
            val key = config.eventKey
            val dao = DaoProvider.getEventDao()
            // undo the XOR chain of the key bytes
            val bytes = byteArrayOf()
            for (i in minOf(14, bytes.size - 1) downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 128).toByte()
            val count = dao.countRecords(String(bytes, Charsets.UTF_8)).await()
            val secondDao = DaoProvider.getEventDao()
            // undo the XOR chain of the key bytes
            val secondBytes = byteArrayOf()
            for (i in minOf(17, secondBytes.size - 1) downTo 1) {
                secondBytes[i] = (secondBytes[i].toInt() xor secondBytes[i - 1].toInt()).toByte()
            }
            if (secondBytes.isNotEmpty()) secondBytes[0] = (secondBytes[0].toInt() xor 159).toByte()
            // Awaited only after the first count returns, so the two DAO queries run in sequence.
            val countFrom = secondDao.countRecordsFrom(String(secondBytes, Charsets.UTF_8), 0).await()
            val builder = StringBuilder()
            builder.append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 24))
            builder.append(config.eventName)
            builder.append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 66))
            builder.append(config.eventType)
            ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.o0OOooO0(byteArrayOf(), 209, builder, s)
            ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oo0ooo0O(byteArrayOf(), 255, builder, key)
            // countFrom appears before count in the text, the reverse of the order the two were
            // fetched in.
            val builder5 = builder.append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 187))
                .append(countFrom)
                .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 80))
                .append(count)
            return ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.ooOOoO0O(byteArrayOf(), 230, builder5)
        }

        override suspend fun runValue(session: OnlineConfigBean, value: RemoteConfig): CharSequence {
            return getEventInfo(value)
        }
    }

    class TagCommand : SimpleTextCommand(
        ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 215)
    ) {
        override suspend fun runValue(session: OnlineConfigBean, value: RemoteConfig): CharSequence {
            val s = value.tags?.let { format(it) }
            // String concatenation turns a null tagGroup, or a null s from missing tags, into the
            // literal "null".
            return ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 76) + value.tagGroup +
                ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 171) + s + "}"
        }
    }

    /**
     * The type argument is nullable, but TextCommand already returns its fallback when winMsgs is
     * null, so runValue only sees a non-null list through that path.
     */
    class WinMsgCountCommand : TextCommand<List<WinMsg>?>(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 167)) {
        override fun readValue(session: OnlineConfigBean): List<WinMsg>? {
            return session.winMsgs
        }

        override suspend fun runValue(session: OnlineConfigBean, value: List<WinMsg>?): CharSequence {
            // An empty list gets its own fixed text instead of a zero-count summary.
            if (value.isNullOrEmpty()) {
                return ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 166)
            }
            // number of messages per category
            val map = ArrayMap<String, Int>(4)
            // Counts messages per cateType. For example, categories [a, b, a] produce a=2 and b=1
            // over a total of 3. ArrayMap also accepts a null cateType as a key.
            for (winMsg in value) {
                val count = map[winMsg.cateType] ?: 0
                map[winMsg.cateType] = count + 1
            }
            val sb = StringBuilder()
            // ArrayMap keeps its keys ordered by hash code rather than insertion order, so
            // categories may print in a different order than they first appear.
            for ((key, count) in map) {
                // The separator goes only between entries, because after the first pass the
                // builder always holds at least the count.
                if (sb.length > 0) {
                    sb.append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 219))
                }
                sb.append(key)
                sb.append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 198))
                sb.append(count)
            }
            // The row shows the total message count, the fixed text and then the per-category
            // breakdown, closed with "}".
            return oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 45) + value.size +
                oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 6) + sb.toString() + "}"
        }
    }
}
