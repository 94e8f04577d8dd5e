package app.coroutines;

/**
 * The ring buffer EventLoop reads field by field (kotlinx.coroutines keeps its own internal); the array length
 * stays a power of two.
 */
public class ArrayQueue<T> {
    public Object[] elements = new Object[16];
    public int head;
    public int tail;
}
