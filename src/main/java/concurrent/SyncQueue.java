/*
 * SimplePool whose acquire and release share one lock, so concurrent callers cannot corrupt the
 * pool's internal array and count.
 */
package concurrent;

public final class SyncQueue<T> extends androidx.core.util.Pools.SimplePool<T> {

    public final Object lock = new Object();

    public SyncQueue(int capacity) {
        super(capacity);
    }

    @Override
    public final boolean release(T item) {
        synchronized (lock) {
            return super.release(item);
        }
    }

    @Override
    public final T acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }
}
