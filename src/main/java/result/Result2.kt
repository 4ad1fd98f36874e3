package result

/**
 * represents a success or failure result.
 */
sealed class Result2<T> {
    data class Success<T> (val data: T): Result2<T>()

    /**
     * Failure keeps T so that it fits any Result2<T>.
     */
    data class Failure<T> (val errorMessage: String): Result2<T>()
}
