package app.common.ui.base.widget.drawable.shape

import android.content.Context
import android.graphics.drawable.ColorDrawable

// A dialog window's background in one colour; the dialog's own layout draws its card.
class RecycleBackgroundDrawable(context: Context?, color: Int) : ColorDrawable(color)
