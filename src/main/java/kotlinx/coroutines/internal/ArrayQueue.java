package kotlinx.coroutines.internal;

/**
 * The ring buffer c5.a0_2 (a copy of kotlinx.coroutines' EventLoop) reads field by field; the
 * library keeps its own ArrayQueue internal and 1.7 no longer ships it. a = head, b = elements,
 * c = tail; the array length stays a power of two.
 */
public class ArrayQueue<T> {
    public Object[] b = new Object[16];
    public int a;
    public int c;
}
