/*
 * Singleton binding to the native "tunnel" library, which supplies every method body here through
 * JNI. The library is loaded once, when INSTANCE is built during class initialization.
 */
package com.valtavo.free.fast.tunnel;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public final class TunnelLib {
    public static final TunnelLib INSTANCE = new TunnelLib();

    private TunnelLib() {
        // Throws UnsatisfiedLinkError if the library cannot be loaded, which makes class
        // initialization fail.
        System.loadLibrary("tunnel");
    }

    public final native void closeFd(int fd);

    public final native String s100(Context context, String str);

    public final native String s101(Context context, String str);

    public final native String s103(Context context, String str);

    public final native String s111(Context context, String str);

    public final native String s152(Context context, String str);

    public final native String s18(Context context, String str);

    public final native String s23(Context context, String str);

    public final native String s28(Context context, String str);

    public final native String s38(Context context, String str);

    public final native String s39(Context context, String str);

    public final native String s46(Context context, String str);

    public final native String s57(Context context, String str);

    public final native String s75(Context context);

    public final native int startVpnService(String fd);
}
