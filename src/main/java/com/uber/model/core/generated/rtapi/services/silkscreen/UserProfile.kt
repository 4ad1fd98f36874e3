/*
 * Immutable user profile holding an optional mobile, signup-lite flag and email, each defaulting
 * to null. @get:JvmName gives Java callers the accessors mobile(), isSignupLite() and email(),
 * which the Gson adapter calls. Changes go through Builder: toBuilder copies the current fields
 * into one, and build returns a new instance, leaving the source unchanged.
 */
package com.uber.model.core.generated.rtapi.services.silkscreen

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * The signed-in user's profile as the sign-in flow returns it.
 */
@GsonSerializable(UserProfile_GsonTypeAdapter::class)
data class UserProfile(
    @get:JvmName("mobile") val mobile: Mobile? = null,
    @get:JvmName("isSignupLite") val isSignupLite: Boolean? = null,
    @get:JvmName("email") val email: String? = null
) {
    fun toBuilder(): Builder = Builder(mobile, isSignupLite, email)

    open class Builder(
        private var mobile: Mobile? = null,
        private var isSignupLite: Boolean? = null,
        private var email: String? = null
    ) {
        open fun mobile(mobile: Mobile?) = apply { this.mobile = mobile }
        open fun isSignupLite(isSignupLite: Boolean?) = apply { this.isSignupLite = isSignupLite }
        open fun email(email: String?) = apply { this.email = email }
        open fun build(): UserProfile = UserProfile(
            mobile = mobile,
            isSignupLite = isSignupLite,
            email = email
        )
    }

    companion object {
        @JvmStatic fun builder(): Builder = Builder()
        /**
         * Starts from the values of a stub() instance rather than from the null fields that
         * builder() begins with.
         */
        @JvmStatic fun builderWithDefaults(): Builder = stub().toBuilder()
        @JvmStatic fun stub(): UserProfile = UserProfile(
            mobile = RandomUtil.nullableOf { Mobile.stub() },
            isSignupLite = RandomUtil.nullableRandomBoolean(),
            email = RandomUtil.nullableRandomString()
        )
    }
}
