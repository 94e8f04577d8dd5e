package app.listeners;

import java.util.Comparator;

import app.device.Country;

/**
 * Orders Country items by getValue. Any other element type throws ClassCastException.
 */
public final class ValueComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return androidx.activity.k_2.u(((Country) obj).getValue(), ((Country) obj2).getValue());
    }
}
