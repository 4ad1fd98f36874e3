package app.rx

import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.MaybeTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import java.util.Optional

/**
 * Transformers for streams that emit [Optional] values.
 */
object OptionalTransformers {

    /**
     * Passes through the value of every present [Optional] and drops the empty ones.
     *
     * @param <T> The value type.
     */
    @JvmStatic
    fun <T> unwrapPresent(): OptionalTransformer<T> {
        return object : OptionalTransformer<T> {
            override fun apply(upstream: Observable<Optional<T>>): ObservableSource<T> {
                // The filter runs before map, so get() only ever sees present values and never
                // throws on an empty one.
                return upstream.filter { it.isPresent }
                        .map { it.get() }
            }

            /**
             * For a Maybe, an empty Optional makes the result complete without emitting a value.
             */
            override fun apply(upstream: Maybe<Optional<T>>): MaybeSource<T> {
                return upstream.filter { it.isPresent }
                        .map { it.get() }
            }
        }
    }

    /**
     * Transformer that unwraps present [Optional] values of an Observable or a Maybe.
     */
    interface OptionalTransformer<T> : MaybeTransformer<Optional<T>, T>, ObservableTransformer<Optional<T>, T>
}
