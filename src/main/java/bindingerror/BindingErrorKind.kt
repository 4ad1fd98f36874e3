package bindingerror

/** Why a data binding gave no value. */
sealed class BindingErrorKind {
    /** A union type or operator this app does not know. */
    object Unknown : BindingErrorKind()

    /** An operator gave no value for its operands. */
    object Unresolved : BindingErrorKind()

    object OutOfBounds : BindingErrorKind()

    object Empty : BindingErrorKind()

    /** The binding model sent from the server is broken. */
    object Invalid : BindingErrorKind()

    /** No value came in time and the binding carried no fallback. */
    object Timeout : BindingErrorKind()

    /** A null binding: the server sent no value on purpose, with its message. */
    data class Message(val message: String) : BindingErrorKind()
}

/**
 * Errors for which the data is simply not there (a null binding, an operator or list giving no
 * value): callers fall back to a default for them. Unknown, Invalid and Timeout are not.
 */
val BindingErrorKind.isFallbackError: Boolean
    get() = when (this) {
        is BindingErrorKind.Message, BindingErrorKind.Unresolved, BindingErrorKind.Empty, BindingErrorKind.OutOfBounds -> true
        else -> false
    }
