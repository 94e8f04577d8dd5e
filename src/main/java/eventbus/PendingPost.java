package eventbus;

/** EventBus keeps its pending post internal; this is its smallest form for DispatchTask's async kind. */
public final class PendingPost {
    public Object event;
}
