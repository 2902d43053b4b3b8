package base.common.tasks.exec

import com.google.common.util.concurrent.ListeningExecutorService
import com.google.common.util.concurrent.MoreExecutors
import java.util.concurrent.Executors

// The app's shared background executor for short tasks.
object TaskRunner {
    val shared: ListeningExecutorService = MoreExecutors.listeningDecorator(Executors.newCachedThreadPool())
}
