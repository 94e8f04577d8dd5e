package connect;

/** The connection's state as the app shows it; engines move it through VpnConnectManager's pending state. */
public enum ConnectionState {
    DISABLED,
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    SELECTING,
    LOADING
}
