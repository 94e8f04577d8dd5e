package com.valtavo.free.fast.speed.ui.frag;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavo.free.fast.combination.R;
import com.valtavo.free.fast.speed.MainActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import app.config.AdRegionConfig;
import connect.Engines;
import stubs.server.LocalServers;

/**
 * The app as the screen tests drive it: the stand-in servers up, MainActivity started by a user who has
 * already consented, run until Home shows with the server list fetched.
 */
final class Screens {
    final Engines engines;
    final AppCompatActivity activity;

    Screens() throws Exception {
        LocalServers.start();
        engines = new Engines();
        AdRegionConfig.putBoolean("ll1111l1l", true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        engines.await(() -> at(R.id.HomeFragment) && !app.connect.ServerManager.getInstance().loading);
        engines.step(500);
    }

    NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment_content_main);
    }

    boolean at(int destination) {
        NavDestination current = nav().getCurrentDestination();
        return current != null && current.getId() == destination;
    }

    /** Taps the view and lets the screen settle. */
    void tap(int viewId) {
        tap(activity.findViewById(viewId));
    }

    void tap(View view) {
        view.performClick();
        engines.step(500);
    }

    String text(int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    /** The list's rows as shown: the texts of each row's TextViews, joined by a space. */
    List<String> rows() {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i), new StringBuilder()).toString().trim());
        }
        return rows;
    }

    /** The row whose texts begin with the given text. */
    View row(String text) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (texts(row, new StringBuilder()).toString().trim().startsWith(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text + " in " + rows());
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(' ');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
