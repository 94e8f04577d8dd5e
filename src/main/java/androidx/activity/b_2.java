package androidx.activity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavo.free.fast.combination.R;
import com.valtavo.free.fast.speed.MainActivity;
import com.valtavo.free.fast.speed.ui.frag.LocationsFragment;
import com.valtavo.free.fast.speed.ui.frag.PrivacyFragment;

import model.ServerConfig;

/** The compiled code's merged Runnable lambdas; the id picks the body. */
public final class b_2 implements Runnable {
    public final Object target;
    public final int id;

    public b_2(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void run() {
        switch (id) {
            case 8:
                // the tested list of a fetch becomes the server store's list
                app.vpn.server.ServerManager.getInstance().saveServers(((ServerConfig) target).servers);
                return;
            case 9: {
                // Back in the foreground: the splash runs again, unless a start screen is already up.
                NavController navController = k_2.F((MainActivity) target);
                NavDestination current = navController.getCurrentDestination();
                if (current != null && current.getId() != R.id.LoadingFragment && current.getId() != R.id.PrivacyFragment) {
                    navController.navigate(R.id.action_global_to_LoadingFragment);
                }
                return;
            }
            case 10:
                // The installed apps are listed: show them.
                ((RecyclerView.Adapter) target).notifyDataSetChanged();
                return;
            case 11: {
                // The VPN was disconnected to refresh the servers: refresh now.
                LocationsFragment fragment = (LocationsFragment) target;
                if (fragment.isResumed()) {
                    if (fragment.autoRefresh) {
                        fragment.refresh(false);
                    } else {
                        fragment.startRefresh();
                    }
                }
                return;
            }
            case 12: {
                // Consent given: back to the splash, which then goes on to Home.
                PrivacyFragment fragment = (PrivacyFragment) target;
                if (fragment.isAdded()) {
                    NavController navController = k_2.H(fragment);
                    NavDestination current = navController.getCurrentDestination();
                    if (current != null && current.getId() == R.id.PrivacyFragment) {
                        navController.navigate(R.id.action_PrivacyFragment_to_LoadingFragment);
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
