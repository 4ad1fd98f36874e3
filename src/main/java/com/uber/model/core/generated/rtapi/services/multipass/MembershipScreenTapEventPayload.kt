/*
 * Wraps a membership screen tap event payload as one required string, and the Gson type adapter
 * named in the annotation handles its serialization. The Builder keeps the string nullable so it
 * can begin empty. build then turns a missing value into an exception.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipScreenTapEventPayload_GsonTypeAdapter::class)
data class MembershipScreenTapEventPayload(@get:JvmName("tapEventPayloadJsonStr") val tapEventPayloadJsonStr: String) {

    open fun toBuilder(): Builder = Builder(tapEventPayloadJsonStr)

    open class Builder(private var tapEventPayloadJsonStr: String? = null) {

        open fun tapEventPayloadJsonStr(tapEventPayloadJsonStr: String) = apply { this.tapEventPayloadJsonStr = tapEventPayloadJsonStr }

        open fun build(): MembershipScreenTapEventPayload {
            // For example, builder().build() with no setter call throws NullPointerException with
            // this message, while toBuilder().build() always succeeds.
            val tapEventPayloadJsonStr = tapEventPayloadJsonStr ?: throw NullPointerException("tapEventPayloadJsonStr is null!")
            return MembershipScreenTapEventPayload(tapEventPayloadJsonStr = tapEventPayloadJsonStr)
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = MembershipScreenTapEventPayload(
            tapEventPayloadJsonStr = RandomUtil.randomString()
        )
    }
}
