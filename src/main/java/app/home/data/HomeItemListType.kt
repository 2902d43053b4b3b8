package app.home.data

import com.google.gson.reflect.TypeToken
import com.google.gson.reflect.TypeToken as TypeCapture
import app.model2.UpdateConfig

/**
 * 首页功能列表Type
 */
class HomeItemListType : TypeCapture<List<UpdateConfig>>()
