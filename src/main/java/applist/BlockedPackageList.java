package applist;

import java.util.ArrayList;

/**
 * Packages of which one must be installed before a "fb" unit is loaded (that network's app).
 */
public final class BlockedPackageList {
    public static final ArrayList<String> packages = new ArrayList<>();

    static {
        packages.add("com.facebook.katana");
        packages.add("com.facebook.lite");
    }
}
