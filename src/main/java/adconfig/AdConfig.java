package adconfig;

import java.util.List;

/**
 * One ad placement: its switch, its units in waterfall order, and how a full-screen native ad is closed.
 */
public final class AdConfig {
    public String placeId;
    /** 0 turns the placement off. */
    public int status;
    public List<AdItem> items;
    /** 1 skip label, 2 none, 3 circle, 4 rotate through 1..3. */
    public int showStyle;
    public int showSeconds;
    /** Height of the skip label in dp. */
    public int skipHeight;
    public String skipColor;

    public final int getShowStyle() {
        return showStyle;
    }

    public final int getShowSeconds() {
        return showSeconds;
    }

    public final String toString() {
        return "AdConfig{placeId='" + placeId + "', status=" + status + ", items=" + items + ", showStyle="
                + showStyle + ", showSeconds=" + showSeconds + "}";
    }
}
