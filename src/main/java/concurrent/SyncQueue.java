package concurrent;

/**
 * Every add and remove holds the same lock, so calls from different threads run one at a time.
 */
public final class SyncQueue<T> extends kotlinx.coroutines.internal.a_2<T> {

    public final Object lock = new Object();

    public SyncQueue(int capacity) {
        super(capacity, 1);
    }

    @Override
    public final boolean a(T item) {
        synchronized (lock) {
            return super.a(item);
        }
    }

    @Override
    public final T b() {
        synchronized (lock) {
            return super.b();
        }
    }
}
