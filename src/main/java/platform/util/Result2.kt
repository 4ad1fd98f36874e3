/*
 * A success-or-failure result with a typed error. getValue returns the value for Success and null
 * for Failure, so a Success holding null reads the same as a Failure.
 */
package platform.util

sealed class Result2<R, E> {
    companion object {
        @JvmStatic
        fun <R, E> success(result: R): Result2<R, E> {
            return Success(result)
        }

        @JvmStatic
        fun <R, E> failure(error: E): Result2<R, E> {
            return Failure(error)
        }
    }

    abstract fun getValue(): R?

    data class Success<R, E>(
        private val value: R
    ) : Result2<R, E>() {
        override fun getValue(): R? {
            return value
        }
    }

    data class Failure<R, E>(
        private val error: E
    ) : Result2<R, E>() {
        override fun getValue(): R? {
            return null
        }
    }

}
