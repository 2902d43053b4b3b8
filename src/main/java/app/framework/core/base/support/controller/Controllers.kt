package app.framework.core.base.support.controller

// The controller contracts that the modules' ARouter services extend.
object Controllers {
    interface BaseController
}
