/*
 * Single-argument function that BackportOptional.map, flatMap and Comparators.comparing take.
 */
package functions;

@Deprecated
public interface Function2<T, R> {
    R apply(T a);
}
