/*
 * Routed activity that colors the status bar and fills the whole content area with one fragment
 * looked up through ARouter.
 */
package app.lottery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import module.common.base.ui.core.activity.DismissListener
import com.xuandroidaar.xrnctspark.R
import androidx.fragment.app.FragmentManager

@Route(path = "/lottery/main")
class LotteryMainActivity : DismissListener() {

    override fun onInitData() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills this activity's ARouter-injected fields from the launching extras.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
        val color = ContextCompat.getColor(this, R.color.color_lottery_main)
        window.statusBarColor = color

        // The route must resolve to a Fragment; any other result makes the cast throw.
        val opLotteryMainFragment =
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 111))
                .navigation() as Fragment

        val supportFragmentManager: FragmentManager = supportFragmentManager
        val transaction = supportFragmentManager.beginTransaction()
        // 4099: fade transition
        transaction.setTransition(4099)
        // Replacing android.R.id.content covers the whole window, and the class simple name
        // becomes the fragment tag. Because this runs in every onCreate, a recreated activity
        // replaces the restored fragment with a new one.
        transaction.replace(
            android.R.id.content,
            opLotteryMainFragment,
            opLotteryMainFragment.javaClass.simpleName
        )
        transaction.commit()

    }


    override fun onDestroy() {
        super.onDestroy()
    }


}
