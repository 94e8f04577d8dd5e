package adevent;

/**
 * Posted on the event bus when every unit of a placement failed to load.
 */
public final class AdFailedEvent {
    public final String placeId;

    public AdFailedEvent(String placeId) {
        this.placeId = placeId;
    }
}
