/*
 * Combines several NavitaireSeatInfo comparators into one that tries them in the order given. It
 * returns the first non-zero result and returns 0 only when every comparator reports equal. For
 * example, chaining a row comparator and then a letter comparator sorts seats by row and breaks
 * ties by letter.
 */
package com.selmera.mconcierge.models.comparators;

import com.selmera.mconcierge.models.NavitaireSeatInfo;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class ChainedSeatInfoComparator implements Comparator<NavitaireSeatInfo> {

    private List<Comparator<NavitaireSeatInfo>> listComparators;

    /*
    Class that allows multiple comparators to be used at once
     */
    public ChainedSeatInfoComparator(Comparator<NavitaireSeatInfo> ... comparators) {
        // Arrays.asList wraps the varargs array without copying it. If no comparators are passed,
        // every pair compares as equal.
        this.listComparators = Arrays.asList(comparators);
    }

    @Override
    public int compare(NavitaireSeatInfo seat1, NavitaireSeatInfo seat2) {
        for (Comparator<NavitaireSeatInfo> comparator : listComparators) {
            int result = comparator.compare(seat1, seat2);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
