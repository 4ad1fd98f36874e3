package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * Membership action payload that opens the plan checkout screen.
 *
 * @param entryPointOverride [String] EntryPoint for the Membership flow.
 * @param screenMode [MembershipScreenMode] ScreenMode for the Checkout Screen
 * @param screenID [String] Screen id for the Checkout Screen
 * @param useDefaultDarkStyle [Boolean] Use dark theme?
 * @param lobSpecificMetadata [String] LOB specific metadata
 * @param presentationStyle [MembershipPresentationStyle] PresentationStyle for the Checkout Screen
 *
 * @see [MembershipOpenCheckoutActionData_GsonTypeAdapter]
 */
@GsonSerializable(MembershipOpenCheckoutActionData_GsonTypeAdapter::class)
data class MembershipOpenCheckoutActionData(
    @get:JvmName("entryPointOverride") val entryPointOverride: String? = null,
    @get:JvmName("screenMode") val screenMode: MembershipScreenMode? = null,
    @get:JvmName("screenID") val screenID: String? = null,
    @get:JvmName("useDefaultDarkStyle") val useDefaultDarkStyle: Boolean? = null,
    @get:JvmName("lobSpecificMetadata") val lobSpecificMetadata: String? = null,
    @get:JvmName("presentationStyle") val presentationStyle: MembershipPresentationStyle? = null
) {
    /**
     * This is a builder of the [MembershipOpenCheckoutActionData].
     */
    class Builder internal constructor(
        private var entryPointOverride: String? = null,
        private var screenMode: MembershipScreenMode? = null,
        private var screenID: String? = null,
        private var useDefaultDarkStyle: Boolean? = null,
        private var lobSpecificMetadata: String? = null,
        private var presentationStyle: MembershipPresentationStyle? = null
    ) {

        /**
         * Every setter accepts null and overwrites the current value, so passing null clears a
         * field set earlier; each returns this builder for chaining.
         */
        fun entryPointOverride(entryPointOverride: String?) = apply { this.entryPointOverride = entryPointOverride }
        fun screenMode(screenMode: MembershipScreenMode?) = apply { this.screenMode = screenMode }
        fun screenID(screenID: String?) = apply { this.screenID = screenID }
        /**
         * Null here means the flag was not set, and it is a distinct value from false in equals.
         */
        fun useDefaultDarkStyle(useDefaultDarkStyle: Boolean?) = apply { this.useDefaultDarkStyle = useDefaultDarkStyle }
        fun lobSpecificMetadata(lobSpecificMetadata: String?) = apply { this.lobSpecificMetadata = lobSpecificMetadata }
        fun presentationStyle(presentationStyle: MembershipPresentationStyle?) = apply { this.presentationStyle = presentationStyle }

        /**
         * Copies the builder's current values into a new immutable instance; the builder stays
         * usable, so later setter calls never alter objects already built.
         */
        fun build(): MembershipOpenCheckoutActionData = MembershipOpenCheckoutActionData(
            entryPointOverride = entryPointOverride,
            screenMode = screenMode,
            screenID = screenID,
            useDefaultDarkStyle = useDefaultDarkStyle,
            lobSpecificMetadata = lobSpecificMetadata,
            presentationStyle = presentationStyle
        )
    }

    /**
     * Starts a builder from this instance's values so one field can change while the rest carry
     * over; this instance is left unchanged.
     */
    fun toBuilder() = Builder(
        entryPointOverride = entryPointOverride,
        screenMode = screenMode,
        screenID = screenID,
        useDefaultDarkStyle = useDefaultDarkStyle,
        lobSpecificMetadata = lobSpecificMetadata,
        presentationStyle = presentationStyle
    )

    /**
     * Stub values come from RandomUtil and any field may be null, so code using stub or
     * builderWithDefaults must not expect a field to be present or two calls to match.
     */
    companion object {
        /**
         * Static initializer of the [MembershipOpenCheckoutActionData] builder.
         */
        @JvmStatic
        fun builder() = Builder()
        /**
         * Static initializer of the [MembershipOpenCheckoutActionData] builder
         * with all the properties initialized to stub values.
         */
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        /**
         * Static initializer of the [MembershipOpenCheckoutActionData] with stub values.
         */
        @JvmStatic
        fun stub() = MembershipOpenCheckoutActionData(
            entryPointOverride = RandomUtil.nullableRandomString(),
            screenMode = RandomUtil.nullableRandomMemberOf(MembershipScreenMode::class.java),
            screenID = RandomUtil.nullableRandomString(),
            useDefaultDarkStyle = RandomUtil.nullableRandomBoolean(),
            lobSpecificMetadata = RandomUtil.nullableRandomString(),
            presentationStyle = RandomUtil.nullableRandomMemberOf(MembershipPresentationStyle::class.java)
        )
    }
}
