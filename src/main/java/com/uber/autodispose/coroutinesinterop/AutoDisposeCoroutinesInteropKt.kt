/*
 * Bridges coroutine scopes and AutoDispose scopes in both directions. A CoroutineScope becomes a
 * ScopeProvider whose scope Completable ends when the scope's Job finishes. A ScopeProvider, or
 * any CompletableSource, becomes a new CoroutineScope that is cancelled once the source completes
 * or fails.
 */
@file:JvmName("AutoDisposeCoroutinesInteropKt")

package com.uber.autodispose.coroutinesinterop

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.Completable
import io.reactivex.CompletableOnSubscribe
import io.reactivex.CompletableSource
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

fun CoroutineScope.asScopeProvider(): ScopeProvider =
  object : ScopeProvider {
    override fun requestScope(): Completable = this@asScopeProvider.asUndeferredCompletable()
  }

/**
 * Each subscription checks for a Job and registers its own completion handler on it. Normal or
 * cancelled completion completes the Completable; any other cause becomes its error.
 */
private fun CoroutineScope.asUndeferredCompletable(): Completable =
  Completable.create(
    CompletableOnSubscribe { emitter ->
      val job = coroutineContext[Job]
      checkNotNull(job) { "Scope cannot be created because it does not have a job: $this" }

      // Cancellation of the job completes the emitter, any other failure is forwarded as an error
      val handle = job.invokeOnCompletion { cause ->
        if (cause == null || cause is CancellationException) {
          emitter.onComplete()
        } else {
          emitter.onError(cause)
        }
      }

      // Disposing the subscriber removes the handler, so the job stops referring to the emitter.
      emitter.setCancellable(handle::dispose)
    }
  )

fun ScopeProvider.asCoroutineScope(context: CoroutineContext): CoroutineScope = requestScope().asCoroutineScope(context)

fun CompletableSource.asCoroutineScope(context: CoroutineContext): CoroutineScope {
  // The CoroutineScope factory adds a Job when the context lacks one, so asScopeProvider below
  // always finds one.
  val coroutineScope = CoroutineScope(context)
  Completable.wrap(this)
    .`as`(AutoDispose.autoDisposable<Any>(coroutineScope.asScopeProvider()))
    .subscribe(
      {
        coroutineScope.cancel()
      },
      { err ->
        coroutineScope.cancel("OnError", err)
      }
    )
  return coroutineScope
}
