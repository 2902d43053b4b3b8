package app.feed.cpu

import app.session.model.ItemInfo
import app.util.reflect.TypeHolder

class NewsListTypeToken: TypeHolder<List<ItemInfo>>()
