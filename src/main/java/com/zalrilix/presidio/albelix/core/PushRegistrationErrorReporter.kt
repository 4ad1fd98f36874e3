/*
 * Turns a failed device-token registration result into an analytics event, and does nothing for
 * successful results. The reporter picks an error message out of the result. It then sends that
 * message, with the caller tag and the identifiers captured at request and at response time,
 * through the injected tracker.
 */
package com.zalrilix.presidio.albelix.core

import realtime.ApiResult
import com.uber.model.core.generated.rtapi.services.notifier.CreateDeviceTokenErrors
import com.uber.model.core.generated.rtapi.services.notifier.CreateDeviceTokenResponse
import com.uber.platform.analytics.libraries.common.push_notification.registration.PushRegistrationRequestErrorEnum
import com.uber.platform.analytics.libraries.common.push_notification.registration.PushRegistrationRequestErrorEvent
import com.uber.platform.analytics.libraries.common.push_notification.registration.PushRegistrationRequestErrorPayload
import com.zalrilix.analytics.core.AnalyticsTracker

open class PushRegistrationErrorReporter (
    private val analytics: AnalyticsTracker
) {
    open fun reportRegistrationError(callerTag: String, uuidAtRequest: String, uuidAtResponse: String, response: ApiResult<CreateDeviceTokenResponse?, CreateDeviceTokenErrors>) {
        val isSuccessfulRegistrationResponse = response.isSuccess
        if (isSuccessfulRegistrationResponse) {
            return
        }

        val errorEnum = PushRegistrationRequestErrorEnum.ID_51BF313C_5B04
        // The message comes from the server's bad-request message first, then the network error's
        // message, then the literal fallback. For example, a network failure with no server error
        // reports the network message.
        val errorMessages = response.serverError()?.badRequest()?.message ?: response.networkError()?.message ?: "Unknown error"

        val payload = PushRegistrationRequestErrorPayload(
            callerTag, uuidAtRequest, uuidAtResponse, errorMessages
        )
        val pushRegistrationRequestErrorPushNotificationName =
            PushRegistrationRequestErrorEvent(eventUUID = errorEnum, payload = payload)
        analytics.track(pushRegistrationRequestErrorPushNotificationName)
    }
}
