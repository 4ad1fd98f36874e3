package app.migration

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger

/**
 * A stream which only allows one subscription at any given time.
 *
 * @param maxSize the size passed when creating the buffer of items replayed on subscription.
 */
class SingleSubscriberStream<T>(private val maxSize: Int) {
    /**
     * Items already buffered are replayed, in buffer order, before anything the subject emits.
     */
    private val subject = PublishSubject.create<T>()
    private val subscriberCount = AtomicInteger(0)
    private val subscribers: MutableCollection<T> = Collections.synchronizedCollection(com.google.common.collect.EvictingQueue.create(maxSize))

    fun observe(): Observable<T> {
        // The buffer is copied when observe() is called, not when subscribed, and each item is
        // removed from the buffer once delivered.
        return subject.hide()
                .startWith(subscribers.toList())
                .doOnNext { subscribers.remove(it) }
                .doOnDispose { subscriberCount.decrementAndGet() }
                .doOnSubscribe { checkSingleSubscriber(it) }
    }

    /**
     * The item is buffered and emitted; the subscriber, if any, takes it out of the buffer on
     * delivery, so it is kept for replay only while nobody receives it.
     */
    fun emit(item: T & Any) {
        subscribers.add(item)
        subject.onNext(item)
    }

    /**
     * The count rises on every subscribe, and a second concurrent subscriber gets an
     * IllegalStateException.
     */
    private fun checkSingleSubscriber(disposable: Disposable) {
        val currentSubscribers = subscriberCount.incrementAndGet()
        if (currentSubscribers > 1) {
            throw IllegalStateException("Only one subscriber is allowed at any given time")
        }
    }
}
