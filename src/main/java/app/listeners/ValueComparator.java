/*
 * Orders Country objects by getValue using Kotlin compareValues, which puts null values first.
 * Elements of any other type throw ClassCastException.
 */
package app.listeners;

import java.util.Comparator;

import app.device.Country;

import kotlin.comparisons.ComparisonsKt;

public final class ValueComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Country) obj).getValue(), ((Country) obj2).getValue());
    }
}
