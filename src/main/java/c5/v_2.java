package c5;

/** kotlinx.coroutines' DispatchedTask, internal to the library: the event loop only runs it. */
public abstract class v_2<T> implements Runnable {
}
