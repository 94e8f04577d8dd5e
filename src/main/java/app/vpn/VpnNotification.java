/*
 * Builds the ongoing VPN notification for the given service context. Its title is the app name,
 * and tapping it opens an ACTION_VIEW intent limited to the app's package. Below API 26 a plain
 * builder is used. From API 26 on, the builder is tied to a fixed channel id, and this object
 * registers that channel once. The content text comes from the shared VpnStatus: status 2 shows
 * connecting text, status 1 shows the next reading from the shared SpeedMonitor, and any other
 * status leaves the text unset. Each call creates a new builder and stores it in a field.
 */
package app.vpn;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import com.valtavo.free.fast.combination.R;

import util.AppContext;
import common.AppInfo;

/**
 * Vpn中的快速链接通知对象
 *
 */
public final class VpnNotification {

    public static VpnNotification instance;
    public Notification.Builder builder;
    public Notification.Builder channelBuilder;
    /**
     * Ensures createNotificationChannel runs at most once per VpnNotification object.
     */
    public boolean channelCreated = false;

    /**
     * Build notification
     */
    public final Notification buildNotification(Context service) {
        Notification result;
        if (Build.VERSION.SDK_INT < 26) {
            Intent notificationIntent = new Intent(Intent.ACTION_VIEW);
            notificationIntent.setPackage(AppInfo.getPackageName());
            // FLAG_IMMUTABLE only exists from API 23 on, hence the version check;
            // FLAG_UPDATE_CURRENT reuses a matching pending intent for request code 0 and replaces
            // its extras.
            PendingIntent contentIntent = PendingIntent.getActivity(service, 0, notificationIntent, Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
            builder = new Notification.Builder(service);
            builder.setContentTitle(AppContext.get().getString(R.string.app_name)).setWhen(System.currentTimeMillis()).setSmallIcon(R.drawable.ic_notification).setContentIntent(contentIntent);
            // 2: connecting, 1: connected
            if (VpnStatus.getInstance().status == 2) {
                // Below API 26 the connecting text is a fixed English string, while the channel
                // branch uses a string resource.
                builder.setContentText("Connecting...");
            } else if (VpnStatus.getInstance().status == 1) {
                // When the monitor is created here, the reading just below covers only the moment
                // since its creation and so reports close to zero.
                if (SpeedMonitor.instance == null) {
                    SpeedMonitor.instance = new SpeedMonitor();
                }
                // Each build advances the shared monitor's snapshots, so the speed shown is the
                // average since the last nextSpeedText call.
                builder.setContentText(SpeedMonitor.instance.nextSpeedText());
            }

            result = builder.build();
        } else {
            // Uses the same channel id that is registered below.
            channelBuilder = new Notification.Builder(service, "com.free.vpn.proxy.master.proxy.quick_connect");
            if (!channelCreated) {
                if (Build.VERSION.SDK_INT >= 26) {
                    String channelName = AppInfo.getNotificationChannelName();
                    NotificationChannel chan = new NotificationChannel("com.free.vpn.proxy.master.proxy.quick_connect", channelName, NotificationManager.IMPORTANCE_DEFAULT);
                    chan.setLightColor(Color.BLUE);
                    // VISIBILITY_PRIVATE hides the notification's content on a secure lock screen.
                    chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
                    NotificationManager service1 = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
                    service1.createNotificationChannel(chan);
                }

                channelCreated = true;
            }

            Intent notificationIntent1 = new Intent(Intent.ACTION_VIEW);
            notificationIntent1.setPackage(AppInfo.getPackageName());
            PendingIntent contentIntent1 = PendingIntent.getActivity(service, 0, notificationIntent1, Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);

            // Ongoing stops the user from swiping the notification away; setOnlyAlertOnce stops
            // sound or vibration when it is posted again with the same id to refresh the speed
            // text.
            channelBuilder.setOngoing(true).setSmallIcon(R.drawable.ic_notification).setContentTitle(AppContext.get().getString(R.string.app_name)).setPriority(Notification.PRIORITY_HIGH).setCategory(Notification.CATEGORY_SERVICE).setOnlyAlertOnce(true).setContentIntent(contentIntent1);
            if (VpnStatus.getInstance().status == 2) {
                channelBuilder.setContentText(AppContext.get().getString(R.string.vpn_state_connecting));
            } else if (VpnStatus.getInstance().status == 1) {
                if (SpeedMonitor.instance == null) {
                    SpeedMonitor.instance = new SpeedMonitor();
                }
                // As in the older branch, the speed reading moves the shared monitor's snapshots
                // forward.
                channelBuilder.setContentText(SpeedMonitor.instance.nextSpeedText());
            }

            result = channelBuilder.build();
        }
        return result;
    }
}
