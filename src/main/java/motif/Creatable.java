package motif;

/**
 * A scope that can be created from its dependencies alone.
 *
 * @param <D> the dependencies type.
 */
public interface Creatable<D> {}
