/*
 * Runnable for one WorkSpec: when run, it logs the work id and passes the WorkSpec to the
 * tracker's scheduler. It holds the tracker only to reach that scheduler and the shared log tag.
 */
package work.scheduling;

import androidx.work.Logger;

import androidx.work.impl.model.WorkSpec;

public final class DelayedWorkRunnable implements Runnable {
    public final DelayedWorkTracker tracker;
    public final WorkSpec workSpec;

    public DelayedWorkRunnable(DelayedWorkTracker delayedWorkTracker, WorkSpec workSpec) {
        this.tracker = delayedWorkTracker;
        this.workSpec = workSpec;
    }

    public final void run() {
        Logger.get().debug(DelayedWorkTracker.TAG, String.format("Scheduling work %s", new Object[]{this.workSpec.id}));
        this.tracker.scheduler.schedule(this.workSpec);
    }
}
