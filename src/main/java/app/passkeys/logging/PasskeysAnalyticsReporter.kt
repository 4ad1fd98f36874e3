/*
 * Reports passkey flow milestones and errors to an analytics tracker by turning each logger
 * callback into one tracked event. Every public method goes through buildPayload, which maps the
 * flow and the constructor's product type by enum name and derives the invocation mode from the
 * optional context info. The error paths carry a code and a message, and the other paths leave
 * both null. The reporter keeps no mutable state, so calls may arrive in any order.
 */
package app.passkeys.logging

import com.uber.identity.passkeys.model.PasskeysContextInfo
import com.uber.platform.analytics.libraries.common.identity.usl.PasskeyFailedEnum
import com.uber.platform.analytics.libraries.common.identity.usl.PasskeyFailedEvent
import com.uber.platform.analytics.libraries.common.identity.usl.PasskeyFlowType
import com.uber.platform.analytics.libraries.common.identity.usl.PasskeyInvocation
import com.uber.platform.analytics.libraries.common.identity.usl.PasskeyManagerStartEnum
import com.uber.platform.analytics.libraries.common.identity.usl.PasskeyManagerStartEvent
import com.uber.platform.analytics.libraries.common.identity.usl.PasskeyManagerSuccessEnum
import com.uber.platform.analytics.libraries.common.identity.usl.PasskeyManagerSuccessEvent
import com.uber.platform.analytics.libraries.common.identity.usl.PasskeyPayload
import com.uber.platform.analytics.libraries.common.identity.usl.PasskeySource
import com.uber.platform.analytics.libraries.common.identity.usl.PasskeyStartEnum
import com.uber.platform.analytics.libraries.common.identity.usl.PasskeyStartEvent
import com.uber.platform.analytics.libraries.common.identity.usl.PasskeySuccessEnum
import com.uber.platform.analytics.libraries.common.identity.usl.PasskeySuccessEvent
import com.uber.platform.analytics.libraries.common.identity.usl.PasskeyWebAuthnResponseReceivedEnum
import com.uber.platform.analytics.libraries.common.identity.usl.PasskeyWebAuthnResponseReceivedEvent
import com.zalrilix.analytics.core.AnalyticsTracker

/**
 * The product type is fixed per instance, so every event from one reporter reports the same
 * source.
 */
class PasskeysAnalyticsReporter(
    private val presidioAnalytics: AnalyticsTracker,
    private val passkeysAnalyticsSource: ProductType,
) : PasskeyLogger {

    override fun logPasskeyRequest(
        flowType: PasskeyLogger.PasskeyFlow,
        info: PasskeysContextInfo?,
    ) {
        presidioAnalytics.track(
            PasskeyStartEvent(
                eventUUID = PasskeyStartEnum.ID_E9A275C8_3BD8,
                payload = buildPayload(flowType, info)
            )
        )
    }

    /**
     * Converts the typed result and error kind to their labels and routes through logPasskeyError,
     * so both failure entry points send the same failed event.
     */
    override fun logPasskeyFailure(
        flowType: PasskeyLogger.PasskeyFlow,
        info: PasskeysContextInfo?,
        errorCode: PasskeyLogger.PasskeyResult,
        errorMessage: PasskeyLogger.PasskeyErrorType,
    ) {
        logPasskeyError(
            flowType = flowType,
            info = info,
            code = errorCode.label,
            message = errorMessage.label,
        )
    }

    /**
     * Accepts free-form code and message strings and passes them unchanged into the payload's
     * error fields.
     */
    override fun logPasskeyError(
        flowType: PasskeyLogger.PasskeyFlow,
        info: PasskeysContextInfo?,
        code: String,
        message: String,
    ) {
        presidioAnalytics.track(
            PasskeyFailedEvent(
                eventUUID = PasskeyFailedEnum.ID_22A667DF_3212,
                payload = buildPayload(flowType, info, code, message)
            )
        )
    }

    override fun logPasskeyCancel(
        flowType: PasskeyLogger.PasskeyFlow,
        info: PasskeysContextInfo?,
    ) {
        // Tracks the shared payload under the manager-start event type, with no error fields set.
        presidioAnalytics.track(
            PasskeyManagerStartEvent(
                eventUUID = PasskeyManagerStartEnum.ID_E294E79C_226F,
                payload = buildPayload(flowType, info),
            ),
        )
    }

    override fun logPasskeySkip(
        flowType: PasskeyLogger.PasskeyFlow,
        info: PasskeysContextInfo?,
    ) {
        presidioAnalytics.track(
            PasskeyManagerSuccessEvent(
                eventUUID = PasskeyManagerSuccessEnum.ID_9D30B742_B67F,
                payload = buildPayload(flowType, info)
            )
        )
    }

    override fun logPasskeySuccess(
        flowType: PasskeyLogger.PasskeyFlow,
        info: PasskeysContextInfo?,
    ) {
        presidioAnalytics.track(
            PasskeySuccessEvent(
                eventUUID = PasskeySuccessEnum.ID_99B1B871_A0D5,
                payload = buildPayload(flowType, info)
            )
        )
    }

    override fun logPasskeyStart(
        flowType: PasskeyLogger.PasskeyFlow,
        info: PasskeysContextInfo?,
    ) {
        presidioAnalytics.track(
            PasskeyWebAuthnResponseReceivedEvent(
                eventUUID = PasskeyWebAuthnResponseReceivedEnum.ID_47E43F24_B177,
                payload = buildPayload(flowType, info)
            )
        )
    }

    /**
     * code and message default to null, so only the error path fills errorCode and errorMessage;
     * numberOfPasskeys is always sent as null. A null info yields a null invocation rather than a
     * default.
     */
    private fun buildPayload(
        flowType: PasskeyLogger.PasskeyFlow,
        info: PasskeysContextInfo?,
        code: String? = null,
        message: String? = null,
    ): PasskeyPayload {
        val type = flowType.toFlowType()
        val source = passkeysAnalyticsSource.toSource()
        val invocation = info?.toInvocation()
        return PasskeyPayload(
            flow = type,
            source = source,
            errorMessage = message,
            errorCode = code,
            numberOfPasskeys = null,
            invocation = invocation,
        )
    }

    /**
     * Lookup is by exact constant name, so each PasskeyFlow constant needs a same-named
     * PasskeyFlowType constant; otherwise valueOf throws IllegalArgumentException out of the
     * logging method.
     */
    @Suppress("DEPRECATION")
    private fun PasskeyLogger.PasskeyFlow.toFlowType(): PasskeyFlowType {
        return PasskeyFlowType.valueOf(name)
    }

    /**
     * The same name-based mapping applies here: a ProductType with no matching PasskeySource name
     * makes valueOf throw on every event this reporter sends.
     */
    @Suppress("DEPRECATION")
    private fun ProductType.toSource(): PasskeySource {
        return PasskeySource.valueOf(name)
    }

    /**
     * For example, manualLookup = true gives MANUAL and false gives AUTO; a null info never
     * reaches here because buildPayload uses a safe call.
     */
    private fun PasskeysContextInfo.toInvocation(): PasskeyInvocation =
        when {
            this.manualLookup -> PasskeyInvocation.MANUAL
            else -> PasskeyInvocation.AUTO
        }
}
