/*
 * Turns the sanitized advertising id from the analytics client into a GoogleAdvertisingId, exposed
 * as a Single.
 */
package app.fraud.device

import com.zalrilix.mobileapptracker.model.SanitizedGoogleAdId
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import tracking.AnalyticsClient

/**
 * Reads the sanitized Google advertising id and wraps it as a [GoogleAdvertisingId].
 */
class AdvertisingIdSource(googleAdIdSanitizer: AnalyticsClient) {

    private val sanitizer = googleAdIdSanitizer

    private fun fetchSanitizedAdId(): SanitizedGoogleAdId {
        return sanitizer.sanitizedAdId()
    }

    fun observeAdvertisingId(): Single<GoogleAdvertisingId> {
        // fromCallable defers the sanitizer call until subscription, so each subscriber triggers a
        // fresh read, and a thrown exception arrives as an onError.
        return Single.fromCallable(this::fetchSanitizedAdId)
                .b(Schedulers.b())
                .map(SanitizedGoogleAdId::get)
                .map(GoogleAdvertisingId.Companion::create)
    }
}
