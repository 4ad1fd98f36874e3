/*
 * Builds Comparator instances that order elements by an extracted key. comparing uses the key's
 * compareTo, while comparingInt and comparingLong compare primitive keys numerically. Each factory
 * calls getClass on the extractor, so a null extractor fails when the comparator is built rather
 * than on first use. Each returned lambda is cast to an intersection with Serializable, so the
 * lambda class itself is serializable.
 */
package app.util.backport;

import functions.Function2;
import functions.ToIntFunction;
import functions.ToLongFunction;

import java.io.Serializable;
import java.util.Comparator;

@Deprecated
public final class Comparators {

    public static <T, U extends Comparable<? super U>> Comparator<T> comparing(final Function2<? super T, ? extends U> keyExtractor) {
        keyExtractor.getClass();
        return (Comparator<T> & Serializable)(first, second)
                -> compareByKey(keyExtractor, first, second);
    }

    private static <T, U extends Comparable<? super U>> int compareByKey(Function2<? super T, ? extends U> keyExtractor, T first, T second) {
        // The extractor runs on both elements for every comparison. A null key for the first
        // element throws NullPointerException.
        return keyExtractor.apply(first).compareTo(keyExtractor.apply(second));
    }

    public static <T> Comparator<T> comparingInt(final ToIntFunction<? super T> keyExtractor) {
        keyExtractor.getClass();
        return (Comparator<T> & Serializable)(first, second)
                -> compareByIntKey(keyExtractor, first, second);
    }

    private static <T> int compareByIntKey(ToIntFunction<? super T> keyExtractor, T a, T b) {
        return compareInts(keyExtractor.applyAsInt(a),
                keyExtractor.applyAsInt(b));
    }

    public static <T> Comparator<T> comparingLong(final ToLongFunction<? super T> keyExtractor) {
        keyExtractor.getClass();
        return (Comparator<T> & Serializable)(first, second)
                -> compareByLongKey(keyExtractor, first, second);
    }

    private static <T> int compareByLongKey(ToLongFunction<? super T> keyExtractor, T a, T b) {
        return compareLongs(keyExtractor.applyAsLong(a), keyExtractor.applyAsLong(b));
    }

    private static int compareInts(int x, int y) {
        // Returns -1, 0 or 1 by comparing rather than subtracting. Subtraction could overflow:
        // MIN_VALUE - 1 wraps to a positive number.
        return x < y ? -1 : (x == y ? 0 : 1);
    }

    private static int compareLongs(long x, long y) {
        // Uses the same comparison without subtraction for long keys.
        return x < y ? -1 : (x == y ? 0 : 1);
    }
}
