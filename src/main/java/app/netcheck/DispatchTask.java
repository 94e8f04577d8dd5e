/*
 * A Runnable whose mode is fixed by the constructor used. Kind 0 measures one server's latency,
 * retrying while it is slow, and then counts down the given latch. Kind 1 takes a pending post
 * from its own queue and posts that post's event to an EventBus. The kind-1 constructor creates
 * the queue empty, so a post must be enqueued into payload before run(); on an empty queue run()
 * throws IllegalStateException.
 */
package app.netcheck;

import org.greenrobot.eventbus.EventBus;
import eventbus.PendingPost;
import eventbus.PendingPostQueue;

import model.ServerInfo;

import java.util.concurrent.CountDownLatch;

import util.AppUtils;

public final class DispatchTask implements Runnable {
    /**
     * 0 selects the latency path; any other value takes the EventBus path.
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    public DispatchTask(ServerInfo server, CountDownLatch latch) {
        kind = 0;
        payload = server;
        target = latch;
    }

    public DispatchTask(EventBus eventBus) {
        kind = 1;
        target = eventBus;
        payload = new PendingPostQueue();
    }

    @Override
    public final void run() {
        int retry = 0;
        switch (kind) {
            case 0:
                // Measures the server again, at most three times, while the latency is 1000 or more
                try {
                    while (true) {
                        if (retry < 3) {
                            try {
                                AppUtils.measureLatency((ServerInfo) payload);
                                // Example: readings of 1500, 1200 and then 800 take three calls
                                // and stop at 800. Three readings of 1000 or more end the loop
                                // with the last one left in the server.
                                if (((ServerInfo) payload).latency < 1000L) {
                                    break;
                                } else {
                                    retry++;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // An exception ends the retries at once, and the finally block
                                // below still counts down the latch.
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                } finally {
                    // The finally block counts the latch down on every exit. A waiter therefore
                    // gets one count per server, whether the measurement succeeded, failed or gave
                    // up.
                    System.currentTimeMillis();
                    ((CountDownLatch) target).countDown();
                }
                break;
            default:
                // poll gives null on an empty queue, which is reported below as an error.
                PendingPost pendingPost = ((PendingPostQueue) payload).poll();
                if (pendingPost == null) {
                    throw new IllegalStateException("No pending post available");
                }
                ((EventBus) target).post(pendingPost.event);
                break;
        }
    }
}
