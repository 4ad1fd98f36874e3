/*
 * Holds the server's onboarding reply as an immutable value of five nullable fields, with a
 * mutable Builder to assemble or edit one. toBuilder copies every field into a Builder, and build
 * copies them back unchanged into a new instance. No collection is involved, so nothing is copied
 * defensively. stub fills all five fields from RandomUtil helpers, and builderWithDefaults starts
 * a Builder from such a stub.
 */
package com.uber.model.core.generated.rtapi.services.silkscreen

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The form the server asks for next; once the flow is done it carries the session (token, user and OAuth tokens).
 */
@GsonSerializable(OnboardingFormContainer_GsonTypeAdapter::class)
data class OnboardingFormContainer(
    @get:JvmName("form") val form: OnboardingForm? = null,
    @get:JvmName("inAuthSessionID") val inAuthSessionID: String? = null,
    @get:JvmName("apiToken") val apiToken: String? = null,
    @get:JvmName("userUUID") val userUUID: String? = null,
    @get:JvmName("oAuthInfo") val oAuthInfo: OAuthInfo? = null
) {
    /**
     * The arguments are positional and must follow the Builder constructor's parameter order. Four
     * of them share the String type, so a swap would still compile.
     */
    fun toBuilder(): Builder = Builder(form, inAuthSessionID, apiToken, userUUID, oAuthInfo)

    open class Builder(
        private var form: OnboardingForm? = null,
        private var inAuthSessionID: String? = null,
        private var apiToken: String? = null,
        private var userUUID: String? = null,
        private var oAuthInfo: OAuthInfo? = null
    ) {
        open fun form(form: OnboardingForm?) = apply { this.form = form }
        open fun inAuthSessionID(inAuthSessionID: String?) = apply { this.inAuthSessionID = inAuthSessionID }
        open fun apiToken(apiToken: String?) = apply { this.apiToken = apiToken }
        open fun userUUID(userUUID: String?) = apply { this.userUUID = userUUID }
        open fun oAuthInfo(oAuthInfo: OAuthInfo?) = apply { this.oAuthInfo = oAuthInfo }
        open fun build(): OnboardingFormContainer = OnboardingFormContainer(
            form = form,
            inAuthSessionID = inAuthSessionID,
            apiToken = apiToken,
            userUUID = userUUID,
            oAuthInfo = oAuthInfo
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        /**
         * form and oAuthInfo come from their own types' stubs, so a stub container that has a form
         * nests a stub form with its own stub screens.
         */
        @JvmStatic fun stub(): OnboardingFormContainer = OnboardingFormContainer(
            form = RandomUtil.nullableOf { OnboardingForm.stub() },
            inAuthSessionID = RandomUtil.nullableRandomString(),
            apiToken = RandomUtil.nullableRandomString(),
            userUUID = RandomUtil.nullableRandomString(),
            oAuthInfo = RandomUtil.nullableOf { OAuthInfo.stub() }
        )
    }
}
