package app.netcheck;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/** Runs a task the full pool turns away on the submitting thread, so its latch is still counted down. */
public final class RejectedTaskHandler implements RejectedExecutionHandler {
    @Override
    public void rejectedExecution(Runnable task, ThreadPoolExecutor executor) {
        task.run();
    }
}
