package adconfig;

/**
 * One ad unit in a placement's waterfall, as the ad config lists it.
 */
public final class AdItem {
    public String adKey;
    public String floor;
    /** open, int (interstitial) or adv_nav (native). */
    public String format;
    /** The network: admob or fb. */
    public String source;
    /** 0 turns the unit off. */
    public int status;

    public final String getAdKey() {
        return adKey;
    }

    public final String toString() {
        return "AdItem{adKey='" + adKey + "', floor='" + floor + "', format='" + format + "', source='" + source
                + "', status=" + status + "}";
    }
}
