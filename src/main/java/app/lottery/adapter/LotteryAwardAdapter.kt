/*
 * Binds each lottery award entry to a row with its face value, total and remaining counts, a
 * packet icon and a claim button. The button is registered as a child click view, so taps on it
 * reach an OnItemChildClickListener such as LotteryButtonClickListener. That listener clears the
 * item's opened flag and redraws the row. The opened flag, and whether remaining still equals
 * total, decide the button's look and enabled state.
 */
package app.lottery.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xuandroidaar.xrnctspark.R
import app.cipher.StringCipher
import app.lottery.ui.model.LotteryStatus
import app.text.StringDecoder

class LotteryAwardAdapter(data: MutableList<LotteryStatus.LotteryItem>) :
    BaseQuickAdapter<LotteryStatus.LotteryItem, BaseViewHolder>(R.layout.lottery_layout_lottery_award, data) {

    init {
        // Without this registration, taps on the row's button would not be passed to the child
        // click listener.
        addChildClickViewIds(R.id.lottery_small_red_packet_btn)
    }

    // A list that may hold empty rows shows its filled rows.
    constructor(data: List<LotteryStatus.LotteryItem?>, vararg unused: Unit) :
        this(data.filterNotNull().toMutableList())

    override fun convert(
        helper: BaseViewHolder,
        lotteryItem: LotteryStatus.LotteryItem
    ) {

        val amount = lotteryItem.totalCount
        val leave = lotteryItem.remainingCount
        // The text is the face value, a decoded piece, then total and remaining joined by a slash.
        // For example, value 5, total 3 and remaining 1 give 5, the piece, then 3/1.
        val res = lotteryItem.value.toString() + StringDecoder.decode(byteArrayOf(), 48) + amount + "/" + (leave)
        val builder = SpannableString(res)
        if (amount == leave) {
            //全剩
            val start = res.indexOf(StringCipher.decrypt(byteArrayOf(), 212))
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.lottery_item_color)),
                start + 1,
                res.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // This uses the same span rule as above, but with the black_999999 color.
            val start = res.indexOf(StringCipher.decrypt(byteArrayOf(), 216))
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.black_999999)),
                start + 1,
                res.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        helper.setText(R.id.lottery_small_red_packet_title, builder)
        val id = R.id.lottery_small_red_packet_btn
        // An opened item gets an enabled button. Otherwise the button is disabled, and it uses the
        // disabled background only while remaining equals total.
        if (lotteryItem.opened) {
            helper.setBackgroundResource(id, R.drawable.lottery_list_btn_bg)
                .setText(id, StringCipher.decrypt(byteArrayOf(), 63))
                .setEnabled(id, true)
        } else {
            if (amount == leave) {
                helper.setBackgroundResource(id, R.drawable.lottery_list_btn_dis_bg)
                    .setText(id, StringDecoder.decode(byteArrayOf(), 227))
                    .setEnabled(id, false)
            } else {
                helper.setBackgroundResource(id, R.drawable.lottery_list_btn_bg)
                    .setText(id, StringCipher.decrypt(byteArrayOf(), 59))
                    .setEnabled(id, false)
            }
        }
        if (lotteryItem.value==1) {
            //面值为1时显示小红包样式
            helper.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_small_red_packet_icon)
        } else {
            //其他面值显示大红包样式
            helper.setImageResource(R.id.lottery_small_red_packet_iv, R.drawable.lottery_big_red_packet_icon)
        }
        // The subtitle puts the remaining count between two decoded pieces.
        helper.setText(R.id.lottery_small_red_packet_sub_title, StringCipher.decrypt(byteArrayOf(), 29) + lotteryItem.remainingCount + StringCipher.decrypt(byteArrayOf(), 209))
    }
}
