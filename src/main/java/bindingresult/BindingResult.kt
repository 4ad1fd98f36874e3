package bindingresult

import bindingerror.BindingErrorKind

/**
 * What a data binding resolves to: a value, or the error that kept it from one. Errors travel as
 * values through the binding streams, not as Rx errors.
 */
sealed class BindingResult<out T> {
    data class Success<out T>(val value: T) : BindingResult<T>()

    /** error is usually a [BindingErrorKind]; other errors are carried as they come. */
    data class Failure(val error: Any) : BindingResult<Nothing>()

    companion object {
        @JvmStatic
        fun <T> success(value: T): BindingResult<T> = Success(value)

        @JvmStatic
        fun <T> error(error: Any): BindingResult<T> = Failure(error)

        @JvmStatic
        fun <T> of(value: T): BindingResult<T> = Success(value)

        @JvmStatic
        fun <T> of(error: BindingErrorKind): BindingResult<T> = Failure(error)
    }
}
