/*
 * Single-argument function that BackportStream.map applies to each element lazily.
 */
package functions;

@Deprecated
public interface Mapper<T, R> {
    R apply(T a);
}
