/*
 * Gives enum implementers their constant name as category name; other implementers must override
 * categoryName.
 */
package cyrivik;

public interface CategoryNamed {

    default String categoryName() {
        if (!getClass().isEnum()) {
            throw new AssertionError("Must be implemented by enum or override categoryName()");
        }
        return ((Enum) this).name();
    }
}
