/*
 * Wraps one optional membership UUID for resuming a membership at checkout, as an immutable value
 * with a one-field Builder. builder() starts with a null UUID, stub() sets it from RandomUtil, and
 * builderWithDefaults() copies such a stub into a Builder for further changes.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipCheckoutActionResumeMembership_GsonTypeAdapter::class)
data class MembershipCheckoutActionResumeMembership(
        @get:JvmName("membershipUUID") val membershipUUID: String? = null
) {
    fun toBuilder() = Builder(membershipUUID)
    class Builder(
            private var membershipUUID: String? = null
    ) {

        fun membershipUUID(membershipUUID: String?) = apply { this.membershipUUID = membershipUUID }
        fun build() = MembershipCheckoutActionResumeMembership(
                membershipUUID = membershipUUID
        )
    }
    companion object {
        @JvmStatic
        fun builder() = Builder()
        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun stub() = MembershipCheckoutActionResumeMembership(
                membershipUUID = RandomUtil.nullableRandomString()
        )
    }
}
