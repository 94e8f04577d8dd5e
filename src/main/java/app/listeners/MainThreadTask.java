package app.listeners;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavo.free.fast.combination.R;
import com.valtavo.free.fast.speed.MainActivity;
import com.valtavo.free.fast.speed.ui.frag.LocationsFragment;
import com.valtavo.free.fast.speed.ui.frag.PrivacyFragment;

import model.ServerConfig;

/** Steps the app posts to the main thread; the id picks the step. */
public final class MainThreadTask implements Runnable {
    public final Object target;
    public final int id;

    public MainThreadTask(Object target, int id) {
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
                NavController navController = Navigation.findNavController((MainActivity) target, R.id.nav_host_fragment_content_main);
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
                    NavController navController = NavHostFragment.findNavController(fragment);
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
