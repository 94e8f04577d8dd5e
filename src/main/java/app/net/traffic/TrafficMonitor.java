/*
 * Measures this app's network traffic from the per-UID counters that TrafficStats exposes. The
 * shared instance is created on the first getInstance call. Its constructor reads the received and
 * sent byte counts as a baseline and also writes them to AdRegionConfig storage. Each update call
 * turns the change since the previous call into bytes per second and the change since the baseline
 * into totals. It formats all four with formatBytes and passes them to every registered listener.
 * update schedules nothing itself, so the caller sets the sampling rate, and each speed is an
 * average over the time between two calls.
 */
package app.net.traffic;

import android.net.TrafficStats;
import android.os.Handler;
import android.text.TextUtils;

import app.config.AdRegionConfig;

import util.AppContext;

import java.util.ArrayList;
import java.util.Locale;

public final class TrafficMonitor {
    public String downloadSpeed;
    public String downloadTotal;
    public Handler handler;
    public int messageWhat;
    public long lastRxBytes;
    public long lastTxBytes;
    public long lastUpdateTime;
    public boolean running;
    /**
     * -1 means the baseline has not been read yet. update then loads the stored value, or 0 if
     * none was stored.
     */
    public long startRxBytes = -1L;
    public long startTxBytes = -1L;
    public String uploadSpeed;
    public String uploadTotal;
    /**
     * Created lazily in getInstance, and the null check is repeated under the class lock.
     */
    public static TrafficMonitor instance;
    /**
     * Called in insertion order on whichever thread runs update.
     */
    public final ArrayList<TrafficListener> listeners = new ArrayList<>();

    public interface TrafficListener {
        void onTrafficUpdate(String totalDownload, String totalUpload, String downloadSpeed, String uploadSpeed);
    }

    public static TrafficMonitor getInstance() {
        if (instance == null) {
            synchronized (TrafficMonitor.class) {
                if (instance == null) {
                    instance = new TrafficMonitor();
                }
            }
        }
        return instance;
    }

    /**
     * Each construction overwrites the stored baseline, so totals count from the most recently
     * built instance. The last* fields start equal to the counters, so the first update's speed
     * covers the time since construction.
     */
    public TrafficMonitor() {
        this.startRxBytes = getRxBytes();
        AdRegionConfig.putLong("key_start_rx_bytes", this.startRxBytes);
        this.startTxBytes = getTxBytes();
        AdRegionConfig.putLong("key_start_tx_bytes", this.startTxBytes);
        this.lastRxBytes = getRxBytes();
        this.lastTxBytes = getTxBytes();
        this.lastUpdateTime = System.currentTimeMillis();
    }

    public final void update() {
        // Speed is the byte delta divided by the elapsed seconds. For example, 2048 bytes received
        // 500 ms after the previous update gives 2048 / 0.5 = 4096 B/s, which formatBytes prints
        // as "4 KB".
        long elapsedRx = System.currentTimeMillis() - this.lastUpdateTime;
        double rxSpeed = (getRxBytes() - this.lastRxBytes) * 1.0d / (elapsedRx * 1.0d / 1000.0d);
        long elapsedTx = System.currentTimeMillis() - this.lastUpdateTime;
        double txSpeed = (getTxBytes() - this.lastTxBytes) * 1.0d / (elapsedTx * 1.0d / 1000.0d);
        this.lastRxBytes = getRxBytes();
        this.lastTxBytes = getTxBytes();
        long currentRx = this.lastRxBytes;
        // Fall back to the stored start values when they have not been read yet
        if (this.startRxBytes == -1L) {
            this.startRxBytes = AdRegionConfig.getStorage().getLong("key_start_rx_bytes", 0L);
        }
        long downloaded = currentRx - this.startRxBytes;
        long currentTx = this.lastTxBytes;
        if (this.startTxBytes == -1L) {
            this.startTxBytes = AdRegionConfig.getStorage().getLong("key_start_tx_bytes", 0L);
        }
        long uploaded = currentTx - this.startTxBytes;
        // The timestamp is taken after the counters are read, so the next interval starts from
        // this update.
        this.lastUpdateTime = System.currentTimeMillis();
        this.downloadTotal = formatBytes(downloaded);
        this.uploadTotal = formatBytes(uploaded);
        // Speeds are rounded to whole bytes per second before formatting.
        this.downloadSpeed = formatBytes(Math.round(rxSpeed));
        this.uploadSpeed = formatBytes(Math.round(txSpeed));
        for (TrafficListener listener : this.listeners) {
            listener.onTrafficUpdate(this.downloadTotal, this.uploadTotal, this.downloadSpeed, this.uploadSpeed);
        }
    }

    public static String formatBytes(long bytes) {
        // Anything under 1024 is printed as plain bytes, including zero and negative values; for
        // example, -20 gives "-20 B".
        if (bytes < 1024) {
            return bytes + " B";
        }
        // exp is the whole part of the base-1024 logarithm, and it picks the unit from "KMGTPE": 1
        // is K and 6 is E. For 1572864 (1.5 × 1024²) the ratio is about 2.06, so exp is 2, the
        // prefix is M, and the result is "1.5 MB".
        int exp = (int) (Math.log(bytes) / Math.log(1024));
        String pre = "" + "KMGTPE".charAt(exp - 1);
        // Kilobytes are printed without decimals. For 1536 the value is 1.5, which "%.0f" rounds
        // half up to "2 KB".
        if (TextUtils.equals(pre, "K")) {
            String format = String.format(Locale.ENGLISH, "%.0f %sB", Double.valueOf(bytes / Math.pow(1024, exp)), pre);
            return format;
        }
        String format2 = String.format(Locale.ENGLISH, "%.1f %sB", Double.valueOf(bytes / Math.pow(1024, exp)), pre);
        return format2;
    }

    public static long getRxBytes() {
        long bytes = TrafficStats.getUidRxBytes(AppContext.get().getApplicationInfo().uid);
        // TrafficStats returns UNSUPPORTED (-1) when the counter is unavailable. That case becomes
        // 0 so that totals and deltas are not computed from -1.
        if (bytes == -1) {
            return 0L;
        }
        return bytes;
    }

    public static long getTxBytes() {
        long bytes = TrafficStats.getUidTxBytes(AppContext.get().getApplicationInfo().uid);
        if (bytes == -1) {
            return 0L;
        }
        return bytes;
    }
}
