/*
 * Wraps a PublishSubject and exposes it only as a Completable, which ignores its Unit items.
 */
package splitinstall

import io.reactivex.Completable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class CompletionSignal {
    private val subject: Subject<Unit> = PublishSubject.create<Unit>()

    val completable: Completable
        get() = subject.ignoreElements().hide()
}
