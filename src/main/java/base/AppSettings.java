package base;

import android.content.Context;
import android.content.SharedPreferences;

import util.AppContext;

/** The app's SharedPreferences: the app-route choices live here, not in the MMKV store. */
public final class AppSettings {
    public static AppSettings instance;
    public final SharedPreferences prefs;

    private AppSettings(Context context) {
        prefs = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings(AppContext.get());
        }
        return instance;
    }
}
