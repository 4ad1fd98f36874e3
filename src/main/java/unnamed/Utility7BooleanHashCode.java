/*
 * Declares an empty public class that carries no fields, methods or state.
 */
package unnamed;

public class Utility7BooleanHashCode {
}
