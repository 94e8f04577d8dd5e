/*
 * Holds a Scheduler, the RunnableScheduler used for delayed runnables, and a raw HashMap for
 * scheduled work. DelayedWorkRunnable reads the scheduler and TAG from here. The map starts empty
 * in the constructor.
 */
package work.scheduling;

import androidx.work.Logger;
import androidx.work.RunnableScheduler;
import androidx.work.impl.Scheduler;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public final Scheduler scheduler;
    public final RunnableScheduler handler;
    public final HashMap scheduledWork;
    public DelayedWorkTracker(Scheduler scheduler, RunnableScheduler handler) {
        this.scheduler = scheduler;
        this.handler = handler;
        this.scheduledWork = new HashMap();
    }
}
