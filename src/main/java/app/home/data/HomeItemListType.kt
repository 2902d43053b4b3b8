package app.home.data

import app.common.json.TypeCapture
import app.model2.ActivityModel

/**
 * 首页功能列表Type
 */
class HomeItemListType : TypeCapture<List<ActivityModel>>()
