/*
 * Backs the deeplink stream with a PublishRelay, so values are sent only to current subscribers
 * and are never replayed; the stream never errors or completes.
 */
package app.validation

import com.uber.safety.identity.verification.integration.models.IdentityVerificationDeeplinkData
import identityverification.MutableDeeplinkDataStreaming
import io.reactivex.Observable
import com.jakewharton.rxrelay2.PublishRelay

class MutableDeeplinkDataStream : MutableDeeplinkDataStreaming {
  private val subject = PublishRelay.create<IdentityVerificationDeeplinkData>()
  
  override fun emit(value: IdentityVerificationDeeplinkData) {
    subject.accept(value)
  }
  
  override fun observe(): Observable<IdentityVerificationDeeplinkData> {
    // hide() stops observers from casting back to the relay and pushing values themselves.
    return subject.hide()
  }
}
