/*
 * Dispatches taps on the settings screen by index: navigation to other screens, rate and share
 * through the fragment, and a feedback email. The email path reads this app's package details from
 * the package manager. It appends version, package, device, device id and country fields after a
 * localized tail text. It then hands a send intent to a chooser when some app can take it, and
 * shows a toast otherwise.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import util.AppContext;
import common.AppInfo;
import app.config.AdRegionConfig;
import app.device.DeviceId;

import com.valtavo.free.fast.combination.R;
import com.valtavo.free.fast.speed.ui.frag.SettingsFragment;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Index 0 goes back; 1 to 3 navigate to the About, route and protocol screens; 4 rates, 5 shares; any
 * other index opens a feedback email.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final int index;
    public final SettingsFragment self;

    public SettingsClickListener(SettingsFragment self, int index) {
        this.index = index;
        this.self = self;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                NavHostFragment.findNavController(this.self).popBackStack();
                return;
            case 1:
                NavHostFragment.findNavController(this.self).navigate(R.id.action_SettingsFragment_to_AboutFragment);
                return;
            case 2:
                NavHostFragment.findNavController(this.self).navigate(R.id.action_SettingsFragment_to_AppRouteFragment);
                return;
            case 3:
                NavHostFragment.findNavController(this.self).navigate(R.id.action_SettingsFragment_to_ProtocolFragment);
                return;
            case 4:
                this.self.rateApp();
                return;
            case 5:
                this.self.shareApp();
                return;
            default:
                // Null when the fragment is detached; the tap then does nothing.
                Context activity = this.self.getActivity();
                if (activity != null) {
                    String supportEmail = "feedback@mail.example";
                    StringBuilder sb = new StringBuilder();
                    // The body starts with two newlines, followed by the localized tail text.
                    sb.append("\n\n");
                    sb.append(activity.getString(R.string.tips_feedback_tail));
                    String content = sb.toString();
                    String packageName = AppContext.get().getPackageName();
                    AppInfo.PackageDetails appInfo;
                    try {
                        PackageManager packageManager = AppContext.get().getPackageManager();
                        // Flags 0 ask for the basic package info only.
                        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                        if (packageInfo != null) {
                            ApplicationInfo appClass = packageInfo.applicationInfo;
                            // Label and icon are loaded through the package manager, while
                            // sourceDir, version name and version code come straight from the info
                            // objects.
                            appInfo = new AppInfo.PackageDetails(packageInfo.packageName, appClass.loadLabel(packageManager).toString(), appClass.loadIcon(packageManager), appClass.sourceDir, packageInfo.versionName, packageInfo.versionCode, (appClass.flags & 1) != 0);
                        } else {
                            appInfo = null;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                        appInfo = null;
                    }

                    StringBuilder ss = new StringBuilder();
                    ss.append(content);
                    // Each field is a label and a value with nothing between fields; versionCode
                    // 12 and versionName "1.2" give "vc: 12vn: 1.2".
                    ss.append("vc: " + appInfo.versionCode);
                    ss.append("vn: " + appInfo.versionName);
                    ss.append("pk: " + appInfo.packageName);
                    ss.append("ma: " + Build.MANUFACTURER);
                    ss.append("mo: " + Build.MODEL);
                    ss.append("sv: " + Build.VERSION.RELEASE);
                    ss.append("uu: " + DeviceId.getDeviceId());
                    ss.append("cc: " + AdRegionConfig.getCountry());
                    ss.append("\n\n");
                    String finalContent = ss.toString();

                    Intent emailIntent = new Intent("android.intent.action.SEND");
                    emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{supportEmail});
                    emailIntent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.action_send_email));
                    // The message/rfc822 type narrows the handlers to apps that register for email
                    // messages.
                    emailIntent.setType("message/rfc822");
                    emailIntent.putExtra("android.intent.extra.TEXT", finalContent);
                    // resolveActivity returns null when no installed app takes the intent, and the
                    // toast then replaces the chooser.
                    if (emailIntent.resolveActivity(activity.getApplicationContext().getPackageManager()) != null) {
                        // The chooser title reuses the subject string.
                        Intent chooser = Intent.createChooser(emailIntent, activity.getString(R.string.action_send_email));
                        chooser.addFlags(268435456);
                        activity.startActivity(chooser);
                    } else {
                        Toast.makeText(activity, R.string.error_please_check_email_config, Toast.LENGTH_SHORT).show();
                    }
                }
                return;
        }
    }
}
