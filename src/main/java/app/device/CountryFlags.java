/*
 * Maps a country code to a drawable resource id by looking up a drawable named after the
 * lowercased code in the app's package. Empty or null input gets the default flag. A table from
 * country code to display name is also built once, when the class loads, from the platform's
 * available locales.
 */
package app.device;

import android.content.res.Resources;
import android.text.TextUtils;

import com.valtavo.free.fast.combination.R;

import util.AppContext;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 国家的国旗
 *
 */
public final class CountryFlags {
    /**
     * Filled only by the static block: keys are region codes from Locale.getCountry, values are
     * display names in the default locale, and a later locale with the same code overwrites the
     * earlier entry.
     */
    private static final Map<String, String> map = new HashMap();

    static {
        Locale[] locales = Locale.getAvailableLocales();
        int count = locales.length;

        for (int i = 0; i < count; ++i) {
            Locale locale = locales[i];
            String country = locale.getCountry();
            if (country != null && country.length() != 0) {
                String name = locale.getDisplayCountry();
                map.put(country, name);
            }
        }

    }

    /**
     * 根据国家来获取国旗
     */
    public static int getFlagResId(String countryCode) {
        Resources resources;
        String packageName;
        if (!TextUtils.isEmpty(countryCode)) {
            resources = AppContext.get().getResources();
            packageName = AppContext.get().getPackageName();
            // getIdentifier returns 0 when no drawable has that name, so "US" looks up drawable
            // "us" and yields 0 if the app has none; callers must handle 0.
            return resources.getIdentifier(countryCode.toLowerCase(Locale.ROOT), "drawable", packageName);
        } else {
            return R.drawable.default_flag;
        }
    }
}
