package com.zalrilix.analytics.core

import app.binding.DataBindingEvaluator
import app.binding.FallbackTimeout
import com.zalrilix.analytics.core.meta.AnalyticsMetadata
import io.reactivex.Maybe
import result.BindingResult
import java.util.Optional

/**
 * Evaluates this [TimedRequest] and maps its binding result into a [Maybe] of
 * [AnalyticsMetadata].
 *
 * @param evaluator The evaluator used to perform the binding.
 * @param T The type of the binding data the evaluator works on.
 */
internal fun <T, R> TimedRequest<T, R>.observe(
  evaluator: DataBindingEvaluator
): Maybe<AnalyticsMetadata> {
  // Only the first emitted result is used. A non-success result or a null value completes the
  // Maybe empty instead of emitting.
  return this.evaluator(evaluator, this.bindingData, toTimedValue())
    .firstElement()
    // Ensure we have a non-null result from the binding framework.
    .map { result -> Optional.ofNullable(result.unwrap()) }
    .filter { it.isPresent }
    .map { it.get() }
    .map { leafWrapper(it) }
}

/** Returns the value of a successful [BindingResult], or null otherwise. */
internal fun <R> BindingResult<out R>.unwrap(): R? {
  // Any result other than Success gives null, which observe treats as no value.
  return (this as? BindingResult.Success<out R>)?.value
}

/**
 * Pairs the request's millisecond timeout with its fallback for the evaluator.
 */
private fun <T, R> TimedRequest<T, R>.toTimedValue() =
  FallbackTimeout(org.threeten.bp.Duration.ofMillis(timeoutInMilliseconds), fallback)
