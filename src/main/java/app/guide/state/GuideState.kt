package app.guide.state

/**
 * 新手引导状态数据类。
 *
 * @property type 引导类型标识
 * @property visible 返回是否仍需展示的判断
 * @constructor 构造一个 [GuideState]
 */
data class GuideState(
    val type: Int,
    val visible: () -> Boolean,
)
