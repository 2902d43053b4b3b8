package app.base.common.core.util.binding

import com.alibaba.android.arouter.facade.template.IProvider

// A service found through a route.
interface FragmentGamePushBinding : IProvider
