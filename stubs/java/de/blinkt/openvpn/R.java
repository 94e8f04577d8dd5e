package de.blinkt.openvpn;

/** The OpenVPN library's resources its dialogs use, with the app's values. */
public final class R {
    public static final class string {
        public static final int password = com.valtavo.free.fast.combination.R.string.password;
        public static final int state_user_vpn_password_cancelled = com.valtavo.free.fast.combination.R.string.state_user_vpn_password_cancelled;
    }

    public static final class id {
        public static final int username = com.valtavo.free.fast.combination.R.id.username;
        public static final int password = com.valtavo.free.fast.combination.R.id.password;
        public static final int save_password = com.valtavo.free.fast.combination.R.id.save_password;
    }
}
