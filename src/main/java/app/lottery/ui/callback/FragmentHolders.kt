package app.lottery.ui.callback

import com.mc.cpyr.module_lottery.mvvm.LotteryFragment

// The wheel page a callback works on.
open class FragmentHolder(val fragment: LotteryFragment)

class FragmentRefHolder(fragment: LotteryFragment) : FragmentHolder(fragment)

class ZenroRexFragmentRef(fragment: LotteryFragment) : FragmentHolder(fragment)
