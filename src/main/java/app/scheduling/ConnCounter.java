package app.scheduling;

/** A counter VpnConnectManager creates once; nothing reads it. */
public final class ConnCounter {
    public int count;

    public ConnCounter(int count) {
        this.count = count;
    }
}
