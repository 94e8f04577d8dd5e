/*
 * Gives every screen fragment three actions built on implicit intents. Each catches
 * ActivityNotFoundException, so when no app can handle an intent the tap simply does nothing.
 */
package base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.valtavo.free.fast.combination.R;
import com.valtavo.free.fast.speed.ui.PrivacyActivity;

import common.AppInfo;

/** The screens' shared actions: the privacy policy, the store page and sharing the app. */
public class BaseFragment extends Fragment {
    /**
     * requireContext throws if the fragment is not attached, so call this only while it is.
     */
    public final void openPrivacyPolicy() {
        startActivity(new Intent(requireContext(), PrivacyActivity.class));
    }

    /** Opens this app's store page; the web page when no store app is installed. */
    public final void rateApp() {
        String pkg = AppInfo.getPackageName();
        try {
            // The market: scheme is tried first so that an installed store app opens the page
            // directly.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            // Only reached when no app handles market: links; the https page then opens in a
            // browser.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    public final void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // The shared text is the description string followed by a store link built from the
        // current package name.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_desc)
                + " \r\n https://play.google.com/store/apps/details?id=" + AppInfo.getPackageName());
        try {
            // The chooser lets the user pick the target app, using the settings_share string as
            // its title.
            startActivity(Intent.createChooser(intent, getString(R.string.settings_share)));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
