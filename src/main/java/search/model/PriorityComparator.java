/*
 * Orders results by priority alone, highest first: for priorities 5 and 2, compare returns 2 - 5 =
 * -3, so 5 sorts first.
 */
package search.model;

import java.util.Comparator;

/**
 * Compares results only using priority
 */
public class PriorityComparator implements Comparator<SearchResult> {

    @Override
    public int compare(SearchResult lhs, SearchResult rhs) {
        return comparePriority(lhs, rhs);
    }

    public int comparePriority(SearchResult lhs, SearchResult rhs) {
        return rhs.priority() - lhs.priority();
    }
}
