package streams

/**
 * A stream that entities are pushed into; subclasses hand them on to their observers.
 */
abstract class EntityStream<T> {

    abstract fun accept(entity: T)
}
