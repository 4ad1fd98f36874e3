package add

/**
 * Base of every generated *Errors class: one typed error of a realtime call, named by its code.
 */
abstract class ErrorUnion {
    abstract fun code(): String?
}
