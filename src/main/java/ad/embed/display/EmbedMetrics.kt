package ad.embed.display

import android.content.res.Resources
import app.common.util.ui.screen.metrics.ScreenMetrics

/** The side padding of an ad inside an article: 16dp. */
fun ScreenMetrics.padding(): Int = (16 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
