/*
 * AutoDispose scope backed by a PublishSubject: the scope ends when complete is called, because
 * ignoreElements completes as soon as the subject does.
 */
package app.scope2

import com.uber.autodispose.ScopeProvider
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.subjects.PublishSubject

open class SubjectScopeProvider : ScopeProvider {
  private var subject: PublishSubject<Any> = PublishSubject.create()

  open fun _completable(): io.reactivex.Completable {
    return asCompletable()
  }

  override fun requestScope(): CompletableSource {
    return _completable()
  }

  open fun complete() {
    subject.onComplete()
  }

  open fun asCompletable(): io.reactivex.Completable {
    return subject.ignoreElements()
  }

  open fun ambWith(other: CompletableSource): io.reactivex.Completable {
    // Whichever source terminates first decides the result.
    return Completable.amb(listOf(this.asCompletable(), other))
  }

  open fun reset() {
    this.complete()
    // Completables obtained before reset stay bound to the old, already completed subject.
    subject = PublishSubject.create()
  }
}
