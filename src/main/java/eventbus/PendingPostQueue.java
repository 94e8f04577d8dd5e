package eventbus;

import java.util.ArrayDeque;

/** EventBus keeps its pending-post queue internal; this is its smallest form for DispatchTask's async kind. */
public final class PendingPostQueue {
    private final ArrayDeque<PendingPost> queue = new ArrayDeque<>();

    public synchronized void enqueue(PendingPost post) {
        queue.add(post);
    }

    public synchronized PendingPost poll() {
        return queue.poll();
    }
}
