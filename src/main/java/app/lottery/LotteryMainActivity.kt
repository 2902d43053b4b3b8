package app.lottery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import app.base.host.DismissListener
import com.xuandroidaar.xrnctspark.R
import oo00oOOo.o0Ooo00o.oo0OoOo0.ooO0o_2

@Route(path = "/lottery/main")
class LotteryMainActivity : DismissListener() {

    override fun onInitData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ooOO000o.oO0O00O0.oOO0o0O.oOO0o0O.o0OoOoOO.oOO0o0O.o0OoOoOO().ooOoO000(this)
        val color = ContextCompat.getColor(this, R.color.color_lottery_main)
        window.statusBarColor = color

        val opLotteryMainFragment =
            ooOO000o.oO0O00O0.oOO0o0O.oOO0o0O.o0OoOoOO.oOO0o0O.o0OoOoOO()
                .oOO0o0O(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 111))
                .navigation() as Fragment

        val supportFragmentManager: ooO0o_2 = supportFragmentManager
        val transaction = oo00oOOo.o0Ooo00o.oo0OoOo0.oOO0o0O(supportFragmentManager)
        // 4099: fade transition
        transaction.ooOO000o_4 = 4099
        transaction.oooOOOO(
            android.R.id.content,
            opLotteryMainFragment,
            opLotteryMainFragment.javaClass.simpleName
        )
        transaction.ooOO000o()

    }


    override fun onDestroy() {
        super.onDestroy()
    }


}
