/*
 * Wraps one optional deeplink string and serializes it through the Gson adapter named in its
 * annotation. Builder setters collect the value and build() creates the instance, while
 * toBuilder() starts from an existing one. stub() and builderWithDefaults() supply random values.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipDeeplinkActionData_GsonTypeAdapter::class)
data class MembershipDeeplinkActionData(
    @get:JvmName("deeplink") val deeplink: String? = null
) {
    fun toBuilder() = Builder(
        deeplink = deeplink
    )

    class Builder(
        private var deeplink: String? = null
    ) {
        // apply returns this Builder, so setter calls can be chained.
        fun deeplink(deeplink: String?) = apply { this.deeplink = deeplink }
        fun build(): MembershipDeeplinkActionData = MembershipDeeplinkActionData(
            deeplink = deeplink
        )
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = MembershipDeeplinkActionData(
            deeplink = RandomUtil.nullableRandomString()
        )
    }
}
