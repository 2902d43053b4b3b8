/*
 * Supplies the pieces of a share dialog: tab widgets over setting entries, two-entry option lists
 * whose first entry starts selected, fixed integer option lists, and a confirmation dialog that
 * shows the selection count. Selected items are read from the SelectionManager singleton. The
 * class keeps no state of its own, so its methods can be called in any order. Callers pass the
 * callbacks that the entries or the dialog invoke.
 */
package app.share.ui

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.FragmentActivity
import app.base.di.baseAppComponent
import app.model3.MediaItem
import app.selection.SelectionManager
import app.cylelor.ui.model.SettingEntry
import app.support.text.codec.impl.StringDecoder
import com.vellafen.module.widget.TxTab
import com.vellafen.module.widget.dialog.NormalDialogFragment
import support.text.ByteStringDecoder

class ShareDialogHelper {

    /**
     * Evaluated from SelectionManager.instance on every access rather than stored here.
     */
    val selectedItems: List<MediaItem>
        get() = SelectionManager.instance.selectedItems

    val modeOptions: ArrayList<Int>
        /**
         * JvmName keeps this getter from clashing on the JVM with the function getModeOptions();
         * each read builds a fresh list.
         */
        @JvmName("modeOptionsValue") get() = getModeOptions()

    val sizeOptions: ArrayList<Int>
        @JvmName("sizeOptionsValue") get() = getSizeOptions()

    /**
     * 生成 Tab 标签
     */
    fun buildTabWidget(title: String, list: List<SettingEntry>): TxTab {
        // Built with the application context, not an activity.
        val tabWidget = TxTab(baseAppComponent.application())
        tabWidget.setupWithTabLayout(TxTab.TabData(title, list))
        return tabWidget
    }

    /**
     * 两个选项，首项默认选中
     */
    fun createItemList(confirm: () -> Unit, cancel: () -> Unit): List<SettingEntry> {
        val modes = ArrayList<SettingEntry>()
        // The boolean flag is true only for the first entry, which gives the default selection.
        modes.add(SettingEntry(ByteStringDecoder.decodeString(byteArrayOf(), 102), true, confirm))
        modes.add(SettingEntry(StringDecoder.decodeString(byteArrayOf(), 96), false, cancel))
        return modes
    }

    /**
     * 两个选项，首项默认选中
     */
    fun createItemPair(confirm: () -> Unit, cancel: () -> Unit): List<SettingEntry> {
        val modes = ArrayList<SettingEntry>()
        modes.add(SettingEntry(StringDecoder.decodeString(byteArrayOf(), 9), true, confirm))
        modes.add(SettingEntry(StringDecoder.decodeString(byteArrayOf(), 185), false, cancel))
        return modes
    }

    fun getSizeOptions(): ArrayList<Int> {
        val options = ArrayList<Int>()
        // Returns a new list [4, 8] on each call, so callers may change it without affecting later
        // calls.
        options.add(4)
        options.add(8)
        return options
    }

    fun showConfirmDialog(
        activity: FragmentActivity,
        selected: List<MediaItem>,
        confirm: () -> Unit,
        cancel: () -> Unit,
        label: String
    ) {
        // The message joins a plain prefix, the count plus label in one colour, and a trailing
        // text in a second colour. For example, 3 selected items and label L give "3L" as the
        // coloured middle part.
        val messageBuilder = SpannableStringBuilder()
        messageBuilder
            .append(StringDecoder.decodeString(byteArrayOf(), 1)).append(
                SpannableStringBuilder().append(selected.size.toString() + label)
                    .apply {
                        // The span covers the whole inner builder from 0 to length.
                        // Color.parseColor throws IllegalArgumentException if the string is not a
                        // valid colour.
                        setSpan(
                            ForegroundColorSpan(Color.parseColor(
                                ByteStringDecoder.decodeString(byteArrayOf(), 26))),
                            0,
                            length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }
            )
            .append(SpannableStringBuilder()
                .append(StringDecoder.decodeString(byteArrayOf(), 244))
                .apply {
                    setSpan(
                        ForegroundColorSpan(
                            Color.parseColor(ByteStringDecoder.decodeString(byteArrayOf(), 201))
                        ),
                        0,
                        length,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                })

        // The dialog gets a title, the styled message, two button texts and both callbacks. It is
        // shown with a tag through the activity's supportFragmentManager, so it must be called
        // before the activity saves its state.
        NormalDialogFragment.newInstance(
            NormalDialogFragment.DialogBean(
                ByteStringDecoder.decodeString(byteArrayOf(), 158),
                messageBuilder,
                StringDecoder.decodeString(byteArrayOf(), 203),
                ByteStringDecoder.decodeString(byteArrayOf(), 167),
                confirm,
                cancel
            )
        ).show(activity.supportFragmentManager, ByteStringDecoder.decodeString(byteArrayOf(), 236))
    }

    fun getModeOptions(): ArrayList<Int> {
        val options = ArrayList<Int>()
        // Returns a new list [1, 2] on each call.
        options.add(1)
        options.add(2)
        return options
    }
}
