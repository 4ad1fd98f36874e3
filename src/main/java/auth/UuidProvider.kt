package auth

import com.google.common.base.Optional
import com.uber.model.core.generated.rtapi.services.auth.RealtimeUuid
import io.reactivex.Observable

/**
 * The signed-in user's realtime uuid over time; absent while signed out.
 */
interface UuidProvider {
  fun observeUuid(): Observable<Optional<RealtimeUuid>>
}
