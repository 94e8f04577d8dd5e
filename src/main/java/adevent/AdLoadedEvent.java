package adevent;

/**
 * Posted on the event bus when a placement's load has given an ad.
 */
public final class AdLoadedEvent {
    public final String placeId;

    public AdLoadedEvent(String placeId) {
        this.placeId = placeId;
    }
}
