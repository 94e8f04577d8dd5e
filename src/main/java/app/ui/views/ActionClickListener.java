/*
 * Handles clicks for several views and fragments through one listener, choosing the action by kind
 * and casting payload to the type that action needs. Kind 0 opens one of DnsLeakView's two URLs at
 * random, kind 1 opens a share chooser from ShareView, and kind 2 launches a promoted app or its
 * store page from a ContentAdsBean. Kind 3 pops the back stack of an IpFragment, and any other
 * kind pops a SuccessFragment's back stack. A payload of the wrong type for its kind throws
 * ClassCastException on click.
 */
package app.ui.views;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.valtavo.free.fast.speed.ui.frag.IpFragment;
import com.valtavo.free.fast.speed.ui.frag.SuccessFragment;

import util.AppContext;
import common.AppInfo;

import java.util.Random;

import ads.ContentAdsBean;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener
{
    /**
     * Chooses the branch in onClick; any value other than 0 to 3 falls to the default branch.
     */
    public final int kind;

    /**
     * Held as Object, so whether its type matches the kind is only checked by the cast when the
     * click happens.
     */
    public final Object payload;

    public ActionClickListener(Object payload,int kind)
    {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view)
    {
        switch (kind)
        {
            // success
            default:
                final SuccessFragment successFragment = (SuccessFragment) payload;
                // checkNotNullParameter throws if the payload is null, before any navigation is
                // tried.
                Intrinsics.checkNotNullParameter(successFragment,"this$0");
                NavHostFragment.findNavController(successFragment).popBackStack();
                break;
            case 3:
                final IpFragment ipFragment = (IpFragment) payload;
                int requestIndex = IpFragment.REQUEST_INDEX;
                Intrinsics.checkNotNullParameter(ipFragment,"this$0");
                NavHostFragment.findNavController(ipFragment).popBackStack();
                break;
            case 2:
                final ContentAdsBean contentAdsBean = (ContentAdsBean) payload;
                // hasApp stays false when the package name is empty or no launch intent exists,
                // and that sends the click to the store page.
                boolean hasApp = false;
                // An installed app (one with a launch intent) is opened; otherwise the store page.
                if(!AppInfo.isEmpty(contentAdsBean.packageName))
                {
                    PackageManager packageManager = AppContext.get().getPackageManager();
                    Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(contentAdsBean.packageName);
                    hasApp = launchIntentForPackage != null;
                }
                if(hasApp)
                {
                    // 打开app
                    if(!AppInfo.isEmpty(contentAdsBean.packageName))
                    {
                        Context context = AppContext.get();
                        PackageManager packageManager = AppContext.get().getPackageManager();
                        Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(contentAdsBean.packageName);
                        Intent intent = launchIntentForPackage!= null ? launchIntentForPackage.addFlags(268435456):null;
                        context.startActivity(intent);
                    }

                } else
                {
                    // 打开google play
                    Context context1 = AppContext.get();
                    // A store link that no activity can handle is caught and printed, so the click
                    // does nothing visible.
                    try
                    {
                        Intent targetIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + contentAdsBean.packageName));
                        // A context that is not an activity can start an activity only with the
                        // new-task flag.
                        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context1.startActivity(targetIntent);
                    } catch (ActivityNotFoundException err)
                    {
                        err.printStackTrace();
                    }
                }
                break;
            case 1:
                final ShareView shareView = (ShareView) payload;
                Context context = shareView.getContext();
                if (context != null) {
                    // Sharing happens only when the view's context is an Activity; any other
                    // context makes the click do nothing.
                    if (context instanceof Activity) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("text/plain");
                        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(com.valtavo.free.fast.combination.R.string.app_name));
                        String shareMessage = context.getString(com.valtavo.free.fast.combination.R.string.share_desc)
                                + " \r\n https://play.google.com/store/apps/details?id=" + context.getApplicationContext().getPackageName();
                        intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The chooser lets the user pick the receiving app and is titled "Share "
                        // plus the app name.
                        context.startActivity(Intent.createChooser(intent, "Share " + context.getString(com.valtavo.free.fast.combination.R.string.app_name)));
                    }

                }
                break;
            case 0:
                final DnsLeakView dnsLeakView = (DnsLeakView) payload;
                try {
                    // nextInt may return a negative number, and odd negative values give -1 rather
                    // than 1; only even values, about half of all draws, pick the test URL.
                    boolean useTestUrl = new Random().nextInt() % 2 == 0;
                    String url = useTestUrl ? dnsLeakView.dnsTestUrl : dnsLeakView.dnsUrl;

                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    // Any exception, such as no activity being able to open the URL, is caught and
                    // printed.
                    dnsLeakView.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
