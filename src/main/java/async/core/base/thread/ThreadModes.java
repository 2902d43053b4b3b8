/*
 * defaultMode is RxJava 3's shared io() scheduler, whose thread pool grows as needed.
 */
package async.core.base.thread;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ThreadModes {

    public static final Scheduler defaultMode = Schedulers.io();
}
