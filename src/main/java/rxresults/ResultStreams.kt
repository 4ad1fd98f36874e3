/*
 * Operators over Observables of BindingResult. The single-stream ones run a function on successful
 * values through the private then. The combining ones check their inputs for a failure in argument
 * order before calling the combiner. Only BindingResult values are inspected, so an error signal
 * of a stream, or an exception thrown by a transform or combiner, ends the stream rather than
 * becoming a failure.
 */
package rxresults

import bindingresult.BindingResult
import io.reactivex.Observable

/**
 * Stream helpers of the binding runtime: values go through the given functions, failures pass on
 * unchanged (the first failure when several streams are combined).
 */
fun <T> wrap(value: T): BindingResult<T> = BindingResult.success(value)

/**
 * Identical to wrap, since both only build a success.
 */
fun <T> successResult(value: T): BindingResult<T> = BindingResult.success(value)

/**
 * The transform's value is always wrapped as a success, so this path can never produce a new
 * failure.
 */
fun <T, R> Observable<BindingResult<T>>.mapValue(transform: (T) -> R): Observable<BindingResult<R>> =
    map { result -> result.then { BindingResult.success(transform(it)) } }

/**
 * Unlike mapValue, the transform may itself return a failure, which goes out as is.
 */
fun <T, R> Observable<BindingResult<T>>.flatMapValue(transform: (T) -> BindingResult<R>): Observable<BindingResult<R>> =
    map { result -> result.then(transform) }

/** Switches to the stream made from each value; a failure is emitted as it is. */
fun <T, R> Observable<BindingResult<T>>.flatMapResults(transform: (T) -> Observable<BindingResult<R>>): Observable<BindingResult<R>> =
    switchMap { result ->
        when (result) {
            is BindingResult.Success -> transform(result.value)
            is BindingResult.Failure -> Observable.just(result)
        }
    }

/** Pairs the n-th results of both streams. */
fun <A, B, R> Observable<BindingResult<A>>.zipResults(other: Observable<BindingResult<B>>, combiner: (A, B) -> BindingResult<R>): Observable<BindingResult<R>> =
    Observable.zip(this, other) { a: BindingResult<A>, b: BindingResult<B> -> both(a, b, combiner) }

/** Combines the latest results of both streams. */
fun <A, B, R> combine(first: Observable<BindingResult<A>>, second: Observable<BindingResult<B>>, combiner: (A, B) -> BindingResult<R>): Observable<BindingResult<R>> =
    Observable.combineLatest(first, second) { a: BindingResult<A>, b: BindingResult<B> -> both(a, b, combiner) }

/**
 * Emits nothing until each of the three streams has emitted once. After that, any new result
 * recombines the latest three.
 */
fun <A, B, C, R> combineTriple(
    first: Observable<BindingResult<A>>,
    second: Observable<BindingResult<B>>,
    third: Observable<BindingResult<C>>,
    combiner: (A, B, C) -> BindingResult<R>,
): Observable<BindingResult<R>> =
    Observable.combineLatest(first, second, third) { a: BindingResult<A>, b: BindingResult<B>, c: BindingResult<C> ->
        when {
            // The order of these checks decides which failure wins. With a and c both failed, a's
            // failure is emitted and c's is dropped.
            a is BindingResult.Failure -> a
            b is BindingResult.Failure -> b
            c is BindingResult.Failure -> c
            else -> combiner((a as BindingResult.Success).value, (b as BindingResult.Success).value, (c as BindingResult.Success).value)
        }
    }

/** Combines the latest results of all streams, in their order. */
fun <T, R> combineAll(sources: List<Observable<BindingResult<T>>>, combiner: (List<T>) -> BindingResult<R>): Observable<BindingResult<R>> =
    Observable.combineLatest(sources) { latest: Array<Any> ->
        @Suppress("UNCHECKED_CAST")
        val results = latest.map { it as BindingResult<T> }
        // The first failure in source order wins. For example, results [Success 1, Failure x,
        // Failure y] emit Failure x, and only an all-success list reaches the combiner.
        results.firstOrNull { it is BindingResult.Failure } as BindingResult.Failure?
            ?: combiner(results.map { (it as BindingResult.Success).value })
    }

/**
 * Shared by mapValue and flatMapValue. A success runs the transform once, and a failure is
 * returned itself, so its error reaches the output untouched.
 */
private fun <T, R> BindingResult<T>.then(transform: (T) -> BindingResult<R>): BindingResult<R> = when (this) {
    is BindingResult.Success -> transform(value)
    is BindingResult.Failure -> this
}

/**
 * Used by zipResults and combine. a is checked first, so when both inputs failed, the first
 * stream's failure is emitted and b's is lost.
 */
private fun <A, B, R> both(a: BindingResult<A>, b: BindingResult<B>, combiner: (A, B) -> BindingResult<R>): BindingResult<R> = when {
    a is BindingResult.Failure -> a
    b is BindingResult.Failure -> b
    else -> combiner((a as BindingResult.Success).value, (b as BindingResult.Success).value)
}
