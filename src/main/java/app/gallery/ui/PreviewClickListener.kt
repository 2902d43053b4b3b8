package app.gallery.ui

import android.view.View
import app.common.strings.encoded.scene.SceneStringDecoder.decode
import app.util.async.Condition
import app.util.async.ItemRepository
import app.util.async.SerialExecutor
import app.gallery.job.recycled.RecycledFileJob
import app.gallery.job.recycled.RecycledItemWrapper
import app.gallery.state.Flag
import gallery.preview.PreviewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class PreviewClickListener(val activity: PreviewActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        GlobalScope.launch {
            val executor = SerialExecutor()

            val file = activity.previewItems[activity.currentIndex]
            val wrapper = RecycledItemWrapper(file)
            val recycleHandler = Condition.ValueHolder(wrapper.wrapped)
            executor.execute(RecycledFileJob(recycleHandler))

            // Drop the current item and report the change on the main thread
            withContext(Dispatchers.Main) {
                ItemRepository.getInstance().remove(activity.previewItems[activity.currentIndex])
                EventBus.getDefault().post(Flag(true))

                PreviewActivity.showPreviewDialog(
                    context = activity,
                    title = decode(byteArrayOf(), 44),
                    positiveClick = {

                    },
                    negativeClick = {

                    }
                )
            }
        }
    }
}
