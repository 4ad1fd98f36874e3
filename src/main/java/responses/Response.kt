package responses

import responsemodel.BaseError
import responsemodel.ResponseStatus

/**
 * One answer of a network call: its value, how it ended and, when it failed, its error.
 */
abstract class Response<T, U : BaseError> {
    abstract fun value(): T

    abstract fun status(): ResponseStatus

    abstract fun error(): U?
}
