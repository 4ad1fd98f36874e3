/*
 * Holds one webview analytics event as a tagged union, where type names which of the three payload
 * fields is meant to carry data, and the is* checks read only type. Values come from three places:
 * the create* factories, which set one payload plus its matching type; Builder; or stub, which
 * makes randomized test data. toBuilder turns an existing value back into a Builder. Serialization
 * goes through the Gson adapter named in the annotation, and toString prints type with a single
 * payload field.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipWebviewAnalyticsEventAction_GsonTypeAdapter::class)
data class MembershipWebviewAnalyticsEventAction(
    @get:JvmName("tapEventPayload") val tapEventPayload: MembershipScreenTapEventPayload? = null,
    @get:JvmName("impressionEventPayload") val impressionEventPayload: MembershipScreenImpressionEventPayload? = null,
    @get:JvmName("customWebviewEventPayload") val customWebviewEventPayload: MembershipCustomWebviewEventPayload? = null,
    @get:JvmName("type") val type: MembershipWebviewAnalyticsEventActionUnionType = MembershipWebviewAnalyticsEventActionUnionType.UNKNOWN
) {
    /**
     * True whenever type is TAP_EVENT_PAYLOAD, even if tapEventPayload is null, as
     * createTapEventPayload(null) produces; the other is* checks work the same way for their own
     * tag.
     */
    val isTapEventPayload: Boolean
        get() = type == MembershipWebviewAnalyticsEventActionUnionType.TAP_EVENT_PAYLOAD

    val isImpressionEventPayload: Boolean
        get() = type == MembershipWebviewAnalyticsEventActionUnionType.IMPRESSION_EVENT_PAYLOAD

    val isCustomWebviewEventPayload: Boolean
        get() = type == MembershipWebviewAnalyticsEventActionUnionType.CUSTOM_WEBVIEW_EVENT_PAYLOAD

    val isUnknown: Boolean
        get() = type == MembershipWebviewAnalyticsEventActionUnionType.UNKNOWN

    /**
     * Builder does not tie type to the payloads: setting tapEventPayload leaves type at UNKNOWN
     * unless type() is also called, and several payloads may be set at once.
     */
    open class Builder(
        private var tapEventPayload: MembershipScreenTapEventPayload? = null,
        private var impressionEventPayload: MembershipScreenImpressionEventPayload? = null,
        private var customWebviewEventPayload: MembershipCustomWebviewEventPayload? = null,
        private var type: MembershipWebviewAnalyticsEventActionUnionType? = MembershipWebviewAnalyticsEventActionUnionType.UNKNOWN
    ) {
        open fun tapEventPayload(tapEventPayload: MembershipScreenTapEventPayload?) = apply {
            this.tapEventPayload = tapEventPayload
        }

        open fun impressionEventPayload(impressionEventPayload: MembershipScreenImpressionEventPayload?) = apply {
            this.impressionEventPayload = impressionEventPayload
        }

        open fun customWebviewEventPayload(customWebviewEventPayload: MembershipCustomWebviewEventPayload?) = apply {
            this.customWebviewEventPayload = customWebviewEventPayload
        }

        open fun type(type: MembershipWebviewAnalyticsEventActionUnionType) = apply {
            this.type = type
        }

        open fun build(): MembershipWebviewAnalyticsEventAction {
            // type starts as UNKNOWN and type() only accepts a non-null value, so this throws only
            // when null was passed to the Builder constructor.
            val type = type ?: throw NullPointerException("type is null!")
            return MembershipWebviewAnalyticsEventAction(
                tapEventPayload = tapEventPayload,
                impressionEventPayload = impressionEventPayload,
                customWebviewEventPayload = customWebviewEventPayload,
                type = type
            )
        }
    }

    /**
     * Copies every field, so edits made through the returned Builder start from this value;
     * builderWithDefaults relies on it to start from a stub.
     */
    internal fun toBuilder(): Builder {
        return Builder(
            tapEventPayload = tapEventPayload,
            impressionEventPayload = impressionEventPayload,
            customWebviewEventPayload = customWebviewEventPayload,
            type = type
        )
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

        @JvmStatic
        fun builderWithDefaults(): Builder {
            return stub().toBuilder()
        }

        @JvmStatic
        fun stub(): MembershipWebviewAnalyticsEventAction {
            // Each payload and the type are picked by separate calls, so the stub's type need not
            // match the payload that is set, and any payload may be null.
            return MembershipWebviewAnalyticsEventAction(
                tapEventPayload = RandomUtil.nullableOf(MembershipScreenTapEventPayload.Companion::stub),
                impressionEventPayload = RandomUtil.nullableOf(MembershipScreenImpressionEventPayload.Companion::stub),
                customWebviewEventPayload = RandomUtil.nullableOf(MembershipCustomWebviewEventPayload.Companion::stub),
                type = RandomUtil.randomMemberOf(MembershipWebviewAnalyticsEventActionUnionType::class.java)
            )
        }

        /**
         * Each create* factory leaves the other payloads null, so at most one payload field is set
         * and it matches type.
         */
        @JvmStatic
        fun createTapEventPayload(payload: MembershipScreenTapEventPayload?) = MembershipWebviewAnalyticsEventAction(
            tapEventPayload = payload,
            type = MembershipWebviewAnalyticsEventActionUnionType.TAP_EVENT_PAYLOAD
        )

        @JvmStatic
        fun createImpressionEventPayload(payload: MembershipScreenImpressionEventPayload?) = MembershipWebviewAnalyticsEventAction(
            impressionEventPayload = payload,
            type = MembershipWebviewAnalyticsEventActionUnionType.IMPRESSION_EVENT_PAYLOAD
        )

        @JvmStatic
        fun createCustomWebviewEventPayload(payload: MembershipCustomWebviewEventPayload?) = MembershipWebviewAnalyticsEventAction(
            customWebviewEventPayload = payload,
            type = MembershipWebviewAnalyticsEventActionUnionType.CUSTOM_WEBVIEW_EVENT_PAYLOAD
        )

        @JvmStatic
        fun createUnknown() = MembershipWebviewAnalyticsEventAction(
            type = MembershipWebviewAnalyticsEventActionUnionType.UNKNOWN
        )
    }

    /**
     * Computed once on first toString; the fields are read-only vals, so the cached text stays
     * valid. It shows the first non-null payload in the order tap, impression, then custom,
     * without checking type, so createUnknown() prints "type=UNKNOWN,
     * customWebviewEventPayload=null".
     */
    internal val _toString: String by lazy {
        val (actionFieldName, actionFieldValue) = when {
            tapEventPayload != null ->
                "tapEventPayload" to tapEventPayload
            impressionEventPayload != null ->
                "impressionEventPayload" to impressionEventPayload
            else ->
                "customWebviewEventPayload" to customWebviewEventPayload
        }
        "MembershipWebviewAnalyticsEventAction(type=$type, $actionFieldName=$actionFieldValue)"
    }

    override fun toString(): String = _toString
}
