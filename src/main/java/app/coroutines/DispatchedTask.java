package app.coroutines;

/** kotlinx.coroutines' DispatchedTask, internal to the library: the event loop only runs it. */
public abstract class DispatchedTask<T> implements Runnable {
}
