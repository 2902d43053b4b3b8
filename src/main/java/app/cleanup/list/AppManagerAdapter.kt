/*
 * Shows a set of app items in a RecyclerView, one row each with icon, name, a time text, a size
 * and a checkbox. Which rows are checked lives in a SelectionState view model scoped to the
 * hosting AppManagerActivity, keyed by item id, so check marks outlast row recycling.
 * refreshTotalSize sums the checked sizes into that view model. updateItems swaps in a new set
 * after dropping zero-size entries. uninstallSelected starts one intent per checked item, then
 * either flags loading or shows a toast when nothing was checked.
 */
package app.cleanup.list

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.core.kit.ui.log.LogHelper
import cleaner.feature.appmanager.res.AppManagerLayoutIds
import cleaner.feature.appmanager.res.AppManagerResIds
import app.context2.ContextUtils
import app.download.model.AppInfoHelper
import app.download.model.ItemInfo
import app.download.state.SelectionState
import app.manager2.AppManagerActivity
import app.strings.builder.ErrorMessageDecoder
import app.strings.text.StringDecoder
import codec.bytes.ByteStringDecoder
import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The activity must be an AppManagerActivity, or the cast in init throws ClassCastException.
 * showAbsoluteTime picks the row's time text: a formatted updatedAt date when true, elapsed time
 * since last use when false.
 */
class AppManagerAdapter(
    initialItems: Set<ItemInfo>,
    private val activity: Activity,
    private var showAbsoluteTime: Boolean
) : RecyclerView.Adapter<AppManagerAdapter.AppViewHolder>() {

    /**
     * It is shared with the activity, so selectionNames, totalBytes, lastError and isLoading are
     * visible to it and survive this adapter.
     */
    val viewModel: SelectionState
    /**
     * This is the sum of fileSize over every item, checked or not; BigDecimal keeps large sums
     * from overflowing a Long.
     */
    var totalSize = BigDecimal(0L)

    var listener: ItemCheckListener? = null

    init {
        viewModel =
            ViewModelProvider(activity as AppManagerActivity)[SelectionState::class.java]

        // 初始化所有项为未选中
        initialItems.forEach {
            // Each initial id is forced to unchecked, overwriting any flag the shared view model
            // already held for that id.
            viewModel.selectionNames[it.id] = false
            totalSize = totalSize.add(BigDecimal(it.fileSize))
        }
        val packageManager = activity.packageManager
    }

    /**
     * Row positions follow the set's iteration order, and elementAt walks the set on every call.
     */
    var items: Set<ItemInfo> = initialItems
        private set

    /**
     * 获取数据项数量
     */
    override fun getItemCount(): Int {
        return if (items.isEmpty()) 0 else items.size
    }

    /**
     * 更新选中行为后计算选中的总大小
     */
    fun refreshTotalSize() {
        // The sum restarts from zero, so calling this repeatedly never double counts; checked
        // items of 1000 and 2500 bytes leave 3500.
        viewModel.totalBytes.value = BigDecimal(0L)

        for (item in items) {
            if (viewModel.selectionNames[item.id] == true) {
                viewModel.totalBytes.value = viewModel.totalBytes.value?.add(BigDecimal(item.fileSize))
            }
        }

        // lastError becomes a decoded prefix followed by the short size text built by
        // appendDecoded; it stays null if totalBytes is null.
        viewModel.lastError.value = viewModel.totalBytes.value?.let {
            ErrorMessageDecoder.appendDecoded(
                byteArrayOf(), 99,
                StringBuilder()
                    .append(ByteStringDecoder.decode(byteArrayOf(), 34))
                    .append(Formatter.formatShortFileSize(ContextUtils.getAppContext(), it.toLong()))
            )
        }

    }

    /**
     * 绑定视图
     */
    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        // All row fields are read by position from the current items set, so items must not change
        // between getItemCount and binding.
        holder.iconView.setImageDrawable(items.elementAt(position).icon)
        holder.nameView.text = items.elementAt(position).name


        //最后一次使用时间
        val lastUsedTime = AppInfoHelper.getLastUsedTime(activity, items.elementAt(position).id)
        // In this branch an updatedAt of 0 means no date and gives empty text.
        if (showAbsoluteTime) {
            holder.noUseTimeView.text =
                if (items.elementAt(position).updatedAt == 0L) {
                    ""
                } else {
                    // The pattern uses a fixed Locale.CHINA, so the output does not follow the
                    // device locale.
                    val dateFormat = SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 68), Locale.CHINA)
                    val date = dateFormat.format(Date(items.elementAt(position).updatedAt))
                    // A date ending in the decoded suffix is replaced by a fixed decoded text; any
                    // other date is shown as formatted.
                    if (date.endsWith(StringDecoder.decode(byteArrayOf(), 143))) {
                        ByteStringDecoder.decode(byteArrayOf(), 124)
                    } else {
                        dateFormat.format(Date(items.elementAt(position).updatedAt))
                    }
                }
        } else {
            // A null last-used time from AppInfoHelper gets its own fixed text before any
            // arithmetic.
            val timeDifference = if (lastUsedTime == null) {
                StringDecoder.decode(byteArrayOf(), 255)
            } else {
                val timeDiff = System.currentTimeMillis() - lastUsedTime
                // The day and week divisors fit in an Int, so toInt does not change them. Months
                // are days divided by 30, truncated: 45 days gives months = 1.
                val weeks = timeDiff / (1000L * 60 * 60 * 24 * 7).toInt()
                val days = timeDiff / (1000L * 60 * 60 * 24).toInt()
                val months = (days / 30).toInt()
                val hours = timeDiff / (1000L * 60 * 60)
                val minutes = timeDiff / (1000L * 60)

                when {
                    // A stored 0 is tested before the negative-difference case, so it never falls
                    // through to elapsed-time text.
                    lastUsedTime == 0L -> StringDecoder.decode(byteArrayOf(), 144)
                    timeDiff < 0 -> ByteStringDecoder.decode(byteArrayOf(), 232)
                    // Under 30 days: below 24 hours gives one fixed text, otherwise the whole-day
                    // count, for example 3 for 80 hours.
                    months == 0 -> {
                        if (hours < 24) {
                            StringDecoder.decode(byteArrayOf(), 36)
                        } else {
                            ErrorMessageDecoder.appendDecoded(
                                byteArrayOf(), 253,
                                StringBuilder().append(days.toInt())
                            )
                        }
                    }

                    months in 1..11 -> ErrorMessageDecoder.appendDecoded(
                        byteArrayOf(), 57,
                        StringBuilder().append("").append(months)
                    )
                    // Months equal to 12 means 360 to 389 days. Below 365 shows the month count,
                    // exactly 365 one text, and 366 to 389 another; 390 days or more reach else.
                    months == 12 -> {  // 精确处理 12 个月，即 1 年的情况
                        if (days.toInt() < 365) ErrorMessageDecoder.appendDecoded(
                            byteArrayOf(), 213,
                            StringBuilder().append("").append(months)
                        )
                        else if (days.toInt() == 365) StringDecoder.decode(byteArrayOf(), 181)
                        else StringDecoder.decode(byteArrayOf(), 163)
                    }



                    else -> StringDecoder.decode(byteArrayOf(), 164)
                }
            }
            holder.noUseTimeView.text = timeDifference
        }
        //应用大小
        holder.sizeView.text =
            if (TextUtils.isEmpty(items.elementAt(position).filePath)) {
                ""
            } else {
                // An empty path gives empty text. Otherwise the size is that file's length, which
                // java.io.File reports as 0 when the file does not exist.
                Formatter.formatShortFileSize(
                    ContextUtils.getAppContext(),
                    File(items.elementAt(position).filePath).length()
                )
            }

        // Logging runs only on API 24 and up, where android.icu.text.SimpleDateFormat exists. A
        // null lastUsedTime adds the text null to the message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val tag = StringDecoder.decode(byteArrayOf(), 55)
            val message = ByteStringDecoder.decode(byteArrayOf(), 113) + items.elementAt(position).name +
                    ByteStringDecoder.decode(byteArrayOf(), 38) + StringDecoder.decode(byteArrayOf(), 104) +
                    items.elementAt(position).id + StringDecoder.decode(byteArrayOf(), 200) +
                    StringDecoder.decode(byteArrayOf(), 154) + lastUsedTime +
                    StringDecoder.decode(byteArrayOf(), 76) + StringDecoder.decode(byteArrayOf(), 103) +
                    lastUsedTime?.let {
                        android.icu.text.SimpleDateFormat(ByteStringDecoder.decode(byteArrayOf(), 2)).format(it)
                    }
            LogHelper.logDebug(tag, message)
        }

        // 绑定复选框状态
        holder.selectCheckBox.setOnCheckedChangeListener(null)
        // Because the old listener was removed just before, restoring this id's state on a
        // recycled holder does not fire the listener from a previous row.
        holder.selectCheckBox.isChecked = viewModel.selectionNames[items.elementAt(position).id] == true
        // The new listener captures the position at bind time, so it stays right only until the
        // rows are rebound.
        holder.selectCheckBox.setOnCheckedChangeListener(
            app.cleanup.list.ItemCheckListener(
                this,
                position
            )
        )

        // 绑定点击事件到item
        holder.itemView.setOnClickListener(ItemClickListener(this, position))
    }

    /**
     * 创建视图持有者
     */
    override fun onCreateViewHolder(group: ViewGroup, position: Int): AppViewHolder {
        val inflater = LayoutInflater.from(group.context)
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val itemView = inflater.inflate(
            AppManagerLayoutIds.cleanup_item_app_manager,
            group,
            false
        )
        return AppViewHolder(itemView)
    }

    /**
     * 为每个所选应用启动对应的 Intent
     */
    fun uninstallSelected() {
        var count = 0

        for (item in items) {
            // Only ids flagged true start an intent; ids missing from the map count as unchecked.
            if (viewModel.selectionNames[item.id] == true) {
                val uri = item.id
                val intent = Intent()
                intent.action = ByteStringDecoder.decode(byteArrayOf(), 126)
                // The data URI is a decoded prefix followed by the item id. One activity is
                // started per checked item, in set order.
                intent.data = Uri.parse(ByteStringDecoder.decode(byteArrayOf(), 128) + uri)
                ContextCompat.startActivity(activity, intent, null)
                ++count
            }
        }

        notifyDataSetChanged()

        if (count > 0) {
            // isLoading is raised only when at least one intent was started.
            viewModel.isLoading.value = true
        }

        if (count == 0) {
            Toast.makeText(activity, ByteStringDecoder.decode(byteArrayOf(), 234), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 更新项目
     */
    fun updateItems(newItems: MutableSet<ItemInfo>) {
        // This mutates the caller's set in place, and that same set object then becomes items, so
        // the adapter and the caller share it.
        val iterator = newItems.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().fileSize == 0L) {
                iterator.remove()
            }
        }

        // totalSize is rebuilt from the filtered set. selectionNames is not touched, so ids kept
        // from before keep their check flags.
        totalSize = BigDecimal(0L)
        for (item in newItems) {
            totalSize = totalSize.add(BigDecimal(item.fileSize))
        }

        this.items = newItems
        notifyDataSetChanged()
    }

    /**
     * The id is the row position, so it moves with an item whenever the set changes.
     */
    override fun getItemId(position: Int) = position.toLong()

    fun setItemCheckListener(listener: ItemCheckListener) {
        this.listener = listener
    }

    /**
     * The callback reports only the row position, not the item or its new checked state.
     */
    interface ItemCheckListener {
        fun onItemChecked(position: Int)
    }

    class AppViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView) {
        /**
         * The views are looked up once per holder, so binding does no repeated findViewById calls.
         */
        val iconView: ImageView = rootView.findViewById(AppManagerResIds.iv_appIcon)
        val nameView: TextView = rootView.findViewById(AppManagerResIds.tv_appName)
        val noUseTimeView: TextView = rootView.findViewById(AppManagerResIds.tv_appNoUseTime)
        val sizeView: TextView = rootView.findViewById(AppManagerResIds.tv_appSize)
        val selectCheckBox: CheckBox = rootView.findViewById(AppManagerResIds.app_select)
    }

}
