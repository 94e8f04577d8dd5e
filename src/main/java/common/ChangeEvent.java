package common;

/** The empty event posted on the event bus when a server fetch starts, when its servers are applied, and when the connection resets. */
public final class ChangeEvent {
}
