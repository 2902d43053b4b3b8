/*
 * Supplies Gson with a type token that keeps the generic List<ItemInfo> type.
 */
package app.feed.cpu

import app.session.model.ItemInfo
import com.google.gson.reflect.TypeToken

class NewsListTypeToken: TypeToken<List<ItemInfo>>()
