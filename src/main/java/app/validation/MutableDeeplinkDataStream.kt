package app.validation

import com.uber.safety.identity.verification.integration.models.IdentityVerificationDeeplinkData
import identityverification.MutableDeeplinkDataStreaming
import io.reactivex.Observable
import pa.c_2

class MutableDeeplinkDataStream : MutableDeeplinkDataStreaming {
  private val subject = c_2.a<IdentityVerificationDeeplinkData>()
  
  override fun emit(value: IdentityVerificationDeeplinkData) {
    subject.accept(value)
  }
  
  override fun observe(): Observable<IdentityVerificationDeeplinkData> {
    return subject.hide()
  }
}
