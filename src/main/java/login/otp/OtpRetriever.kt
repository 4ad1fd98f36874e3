/*
 * Merges one-time codes from two sources into a single stream tagged by channel: WhatsApp codes
 * pushed through emitWhatsAppOtp into codeSubject, and SMS codes read from the SMS Retriever and
 * passed through the six- or four-digit extractor. codeSubject is a PublishSubject, so a WhatsApp
 * code emitted while nothing subscribes to observeCodes is dropped. observeOtp gives the SMS
 * stream alone, without channel tags.
 */
package login.otp

import com.google.common.base.Optional
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.subjects.PublishSubject
import sms.OtpExtractors
import sms.SmsRetrieverManager

class OtpRetriever(private val smsRetrieverManager: SmsRetrieverManager) {
  enum class OtpChannel {
    SMS, WhatsApp
  }

  private val codeSubject: PublishSubject<Pair<Optional<String>, OtpChannel>> = PublishSubject.create()

  fun observeCodes(): Observable<Pair<Optional<String>, OtpChannel>> {
    // hide() exposes the subject only as an Observable, so subscribers cannot push codes into it.
    val whatsAppCodes = codeSubject.hide()
    // SMS Retriever Api codes
    val smsCodes = smsRetrieverManager.startSmsRetriever()
        .flatMapObservable { smsRetrieverManager.observeMessages() }
        .map(OtpExtractors.MESSAGE_TEXT_EXTRACTOR)
        .map(otpExtractor())
        .map { code: Optional<String> -> Pair(code, OtpChannel.SMS) }
        .observeOn(AndroidSchedulers.mainThread())
    // Each call builds a new chain. replay(1).refCount() shares it among that Observable's
    // subscribers, and a late subscriber gets the last code. The upstream, including the SMS
    // retriever, is disposed once every subscriber leaves.
    return Observable.merge(whatsAppCodes, smsCodes)
        .replay(1)
        .refCount()
  }

  fun observeOtp(): Observable<Optional<String>> {
    return smsRetrieverManager.startSmsRetriever()
        .flatMapObservable { smsRetrieverManager.observeMessages() }
        .map(OtpExtractors.MESSAGE_TEXT_EXTRACTOR)
        .map(otpExtractor())
        .observeOn(AndroidSchedulers.mainThread())
  }

  fun emitWhatsAppOtp(otpCode: String) {
    codeSubject.onNext(Pair(Optional.of(otpCode), OtpChannel.WhatsApp))
  }

  /**
   * Provides the [Function] that extracts a six- or four-digit one-time code.
   */
  fun otpExtractor(): Function<String, Optional<String>> {
    return OtpExtractors.SIX_OR_FOUR_DIGIT_OTP_EXTRACTOR
  }
}
