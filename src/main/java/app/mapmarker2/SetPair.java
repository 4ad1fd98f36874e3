/*
 * Pairs two sets of the same element type; applyChanges in CollisionManager treats first as
 * additions and second as removals.
 */
package app.mapmarker2;

import com.google.common.base.Predicate;

import java.util.HashSet;
import java.util.Set;

class SetPair<T> {

    private final Set<T> first;
    private final Set<T> second;

    SetPair(Set<T> first, Set<T> second) {
        this.first = first;
        this.second = second;
    }

    Set<T> first() {
        return first;
    }

    Set<T> second() {
        return second;
    }

    /**
     * Applies the predicate to both sets and returns a new pair of new sets, leaving this pair
     * unchanged.
     */
    SetPair<T> filter(Predicate<T> predicate) {
        return new SetPair<>(filterSet(first, predicate), filterSet(second, predicate));
    }

    private Set<T> filterSet(Set<T> input, Predicate<T> predicate) {
        Set<T> output = new HashSet<>();
        for (T item : input) {
            if (predicate.apply(item)) {
                output.add(item);
            }
        }
        return output;
    }
}
