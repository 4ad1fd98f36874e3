package realtime

import add.NetworkErrorWrapper
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Every failed realtime call, server error or transport failure, as it happens.
 */
class ErrorStream private constructor() {
    private val subject: Subject<NetworkErrorWrapper> = PublishSubject.create<NetworkErrorWrapper>().toSerialized()

    fun errors(): Observable<NetworkErrorWrapper> = subject.hide()

    fun accept(error: NetworkErrorWrapper) {
        subject.onNext(error)
    }

    companion object {
        @JvmStatic
        fun create(): ErrorStream = ErrorStream()
    }
}
