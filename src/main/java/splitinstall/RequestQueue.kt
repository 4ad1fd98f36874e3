/*
 * Keeps pending install requests in a bounded FIFO queue and publishes the head through a
 * BehaviorRelay, so a late subscriber still receives the current request.
 */
package splitinstall

import io.reactivex.Observable
import com.jakewharton.rxrelay2.BehaviorRelay
import java.util.concurrent.ArrayBlockingQueue

/**
 * A FIFO queue whose current head request can be observed.
 */
class RequestQueue(capacity: Int) {

    private val requestQueue = ArrayBlockingQueue<SplitInstallRequest>(capacity)
    private val requestSubject = BehaviorRelay.create<SplitInstallRequest>()

    fun observeRequests(): Observable<SplitInstallRequest> = requestSubject.hide()

    fun enqueue(request: SplitInstallRequest) {
        val accepted = requestQueue.offer(request)

        // Only a request that enters an empty queue is published here; later requests wait until
        // dequeue moves them to the head.
        if (accepted && requestQueue.size == 1) requestSubject.accept(requestQueue.peek())
    }

    fun dequeue() {
        requestQueue.poll()
        requestQueue.peek()?.let(requestSubject::accept)
    }
}
