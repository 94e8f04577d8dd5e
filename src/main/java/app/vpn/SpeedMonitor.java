/*
 * Turns the VPN service's running byte counters into an upload and download speed text. Each call
 * measures the bytes added since the previous call over the wall-clock time that has passed. Both
 * counter snapshots and the time are taken at construction and advanced on every call. The inner
 * stats object keeps the highest speeds seen.
 */
package app.vpn;

import com.free.vpn.proxy.master.proxy.FastVpnService;

import java.util.Date;

/**
 * 监听速度变化
 *
 */
public final class SpeedMonitor {

    public static SpeedMonitor instance;
    public final SpeedStats stats;
    public long downloadSnapshot;
    public long uploadSnapshot;
    public long lastTime;

    public SpeedMonitor() {
        stats = new SpeedStats(0, 0);
        downloadSnapshot = FastVpnService.downloadBytes;
        uploadSnapshot = FastVpnService.uploadBytes;
        lastTime = new Date().getTime();
    }

    public final String nextSpeedText() {
        long uploadSpeed = FastVpnService.uploadBytes - uploadSnapshot;
        long downloadSpeed = FastVpnService.downloadBytes - downloadSnapshot;
        long now = new Date().getTime();
        long diff = now - lastTime;
        if (diff == 0L) {
            diff = 1L;
        }

        // Bytes times 1000 divided by milliseconds gives bytes per second; the long division by
        // 100 and then by 10.0 gives kilobytes, truncated to one decimal. For example, 51,200
        // bytes over 2000 ms gives 25,600, then 256, then 25.6.
        double uploadKB = uploadSpeed * 1000L / diff / 100L / 10D;
        double downloadKB = downloadSpeed * 1000L / diff / 100L / 10D;
        // Advancing by the measured delta instead of re-reading the counter leaves any bytes added
        // after the read above for the next call.
        uploadSnapshot += uploadSpeed;
        downloadSnapshot += downloadSpeed;
        // lastTime becomes now, except when diff was forced to 1, which moves it 1 ms ahead.
        lastTime += diff;
        stats.accumulate(uploadKB, downloadKB);
        return String.format("Upload : %sKB/s, Download: %sKB/s", uploadKB, downloadKB);
    }

    public final class SpeedStats {
        public double peakUpload;
        public double peakDownload;

        public SpeedStats(double upload, double download) {
            peakUpload = upload;
            peakDownload = download;
            // During construction the outer stats field is still null, so this call has no effect
            // and the peaks start at the given values.
            accumulate(upload, download);
        }

        /**
         * Updates peaks through the outer stats field, which after construction refers to this
         * same object.
         */
        private void accumulate(double upload, double download) {
            if (stats == null) {
                return;
            }
            if (stats.peakUpload < upload) {
                stats.peakUpload = upload;
            }
            if (stats.peakDownload < download) {
                stats.peakDownload = download;
            }
        }
    }
}
