/*
 * Walks the app once from launch to exit and prints each step: "-> " lines for the action taken
 * and "== " lines for the screen then reached, followed by that screen's visible texts. Between
 * steps the main looper's clock moves by whole seconds; Engines.step and await are used only where
 * a VPN service has to run. Screens are read from the NavController of MainActivity's nav host.
 * The Up calls leave each Settings sub-screen, then return to Home before the server chooser and
 * the connect.
 */
package start;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.valtavo.free.fast.combination.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stubs.server.LocalServers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user would: Robolectric creates the Application named in the manifest, then
 * MainActivity is launched, with the local stand-in servers up. Prints what each screen shows (its
 * destination and the visible texts), accepts the consent on a first start, then visits the screens
 * Home leads to, then connects from Home and disconnects again (Engines plays the system's part). Not part of the test suite; run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public final class StartApp {
    @Test
    public void start() throws Exception {
        LocalServers.start();
        connect.Engines engines = new connect.Engines();
        Class<? extends Activity> main = Class.forName("com.valtavo.free.fast.speed.MainActivity").asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(main).setup();
        Activity activity = controller.get();
        advance(5);
        show(activity);
        // The consent screen comes up only on some starts, so Agree is tapped only when it is the
        // current screen; the two prints show the app 3 s and then 8 s after the tap.
        if (destination(activity) == R.id.PrivacyFragment) {
            System.out.println("-> tap Agree");
            activity.findViewById(R.id.closeBtn).performClick();
            advance(3);
            show(activity);
            advance(5);
            show(activity);
        }
        // Settings leads to Privacy, Rate and Account, each left by Up; the second Up after
        // Account goes from Settings back to Home.
        visit(activity, R.id.button_settings);
        visit(activity, R.id.btnPrivacy);
        up(activity);
        visit(activity, R.id.btnRate);
        up(activity);
        visit(activity, R.id.btnAccount);
        up(activity);
        up(activity);
        visit(activity, R.id.choose_server);
        up(activity);
        // Home's connect button: the system asks for the VPN consent, the user allows, Success follows
        System.out.println("-> tap btn_connect, allow the VPN");
        activity.findViewById(R.id.btn_connect).performClick();
        engines.step(100);
        // The step lets the click's work run; the intent started for a result is the system's VPN
        // consent, answered with RESULT_OK as a user allowing it would.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        engines.await(() -> destination(activity) == R.id.SuccessFragment);
        show(activity);
        visit(activity, R.id.button_back);
        // connected, the button asks first; yes disconnects, then the rating dialog comes
        visit(activity, R.id.btn_connect);
        // Once connected, the same button opens a MaterialDialog, and its positive button is the
        // one labelled action_disconnect.
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        texts(confirm.getWindow().getDecorView());
        System.out.println("-> tap " + ((com.afollestad.materialdialogs.MaterialDialog) confirm).getContext().getString(R.string.action_disconnect));
        com.afollestad.materialdialogs.actions.DialogActionExtKt.getActionButton((com.afollestad.materialdialogs.MaterialDialog) confirm,
                com.afollestad.materialdialogs.WhichButton.POSITIVE).performClick();
        // isConnected changes on the engines' own threads, so this waits with await instead of a
        // fixed advance; the one-second advance afterwards lets the rating dialog appear.
        engines.await(() -> !connect.VpnConnectManager.isConnected());
        advance(1);
        show(activity);
        System.out.println("== rating dialog");
        texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        System.out.println("-> leave the app");
        // ProcessLifecycleOwner reports the stop of the only activity only after a short delay,
        // which the one-second advance covers before the state is printed and the activity
        // destroyed.
        controller.pause().stop();
        advance(1);
        System.out.println("== process " + androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        controller.destroy();
    }

    static void visit(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        // Prints the tapped view's resource entry name, then the screen as it is one second after
        // the click.
        System.out.println("-> tap " + activity.getResources().getResourceEntryName(viewId));
        view.performClick();
        advance(1);
        show(activity);
    }

    static void up(Activity activity) {
        System.out.println("-> Up");
        ((androidx.appcompat.app.AppCompatActivity) activity).onSupportNavigateUp();
        advance(1);
        show(activity);
    }

    static void advance(int seconds) {
        // Moves only the main looper's clock; unlike Engines.step, it starts no queued services.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static int destination(Activity activity) {
        NavDestination current = nav(activity).getCurrentDestination();
        // 0 stands for no destination; resource ids are never 0, so it matches no screen.
        return current == null ? 0 : current.getId();
    }

    static NavController nav(Activity activity) {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
    }

    static void show(Activity activity) {
        NavDestination current = nav(activity).getCurrentDestination();
        System.out.println("== " + (current == null ? "(none)" : current.getDisplayName()));
        texts(activity.getWindow().getDecorView());
    }

    static void texts(View view) {
        // isShown is false when the view or any of its ancestors is hidden, so whole hidden
        // subtrees are skipped; empty texts are skipped as well.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("   " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts(group.getChildAt(i));
            }
        }
    }
}
