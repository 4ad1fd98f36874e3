package app.rx

import io.reactivex.Observable
import io.reactivex.SingleTransformer

/**
 * Helpers to apply transformations to RxJava streams only when a condition holds.
 */
object RxTransforms {

    /**
     * Applies [transform] to this observable when [condition] is true, otherwise returns it unchanged.
     */
    fun <T> Observable<T>.transformIf(
        condition: Boolean,
        transform: (Observable<T>) -> Observable<T>
    ): Observable<T> {
        // The condition is read once, when the chain is built; changing it later does not affect
        // this stream.
        return if (condition) transform(this) else this
    }


    /**
     * Returns [transformer] when [condition] is true, otherwise a transformer that passes the upstream through.
     */
    @JvmStatic
    fun <T> singleTransformIf(condition: Boolean, transformer: SingleTransformer<T, T>): SingleTransformer<T, T> {
        // The fallback returns the upstream unchanged, so the chain is not altered when the
        // condition is false.
        return if (condition) transformer else SingleTransformer { it }
    }
}
