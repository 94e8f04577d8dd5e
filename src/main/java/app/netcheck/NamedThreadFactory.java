/*
 * A thread factory that names each new thread with a fixed prefix and a running number starting at
 * 1. The first thread ends in "#1", the second in "#2".
 */
package app.netcheck;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger counter;

    public NamedThreadFactory() {
        counter = new AtomicInteger(1);
    }

    @Override
    public final Thread newThread(Runnable r) {
        // getAndIncrement keeps the numbers unique even when threads are created concurrently.
        int threadId = counter.getAndIncrement();
        return new Thread(r, "AdvacnedAsyncTask #" + threadId);
    }
}
