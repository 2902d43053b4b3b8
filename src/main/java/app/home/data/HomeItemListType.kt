package app.home.data

import app.util.reflect.TypeHolder as TypeCapture
import app.model2.UpdateConfig

/**
 * 首页功能列表Type
 */
class HomeItemListType : TypeCapture<List<UpdateConfig>>()
