/*
 * The observable from observeSession also never completes or errors, so HealthlineModule sees only
 * its startWith value.
 */
package app.healthline.factory

import com.zalrilix.presidio.session.core.SessionStream
import com.zalrilix.presidio.session.core.model.Session
import io.reactivex.Observable

// Session stream that never emits.
class EmptySessionSource : SessionStream {
    override fun observeSession(): Observable<Session> {
        return Observable.never()
    }
}
