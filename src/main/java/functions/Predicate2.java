/*
 * Boolean test on one value, used by BackportStream.filter and BackportStream.anyMatch.
 */
package functions;

@Deprecated
public interface Predicate2<T> {
    boolean test(T a);
}
