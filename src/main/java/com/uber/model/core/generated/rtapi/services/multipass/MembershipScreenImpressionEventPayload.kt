/*
 * Wraps a membership screen impression event payload carried as one required string, and the Gson
 * type adapter named in the annotation handles its serialization. toBuilder seeds a Builder with
 * the current string. The Builder holds it as nullable so builder() can start empty, and build
 * checks it before constructing.
 */
package com.uber.model.core.generated.rtapi.services.multipass

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(MembershipScreenImpressionEventPayload_GsonTypeAdapter::class)
data class MembershipScreenImpressionEventPayload(@get:JvmName("impressionEventPayloadJsonStr") val impressionEventPayloadJsonStr: String) {

    open fun toBuilder(): Builder = Builder(impressionEventPayloadJsonStr)

    open class Builder(private var impressionEventPayloadJsonStr: String? = null) {

        open fun impressionEventPayloadJsonStr(impressionEventPayloadJsonStr: String) = apply { this.impressionEventPayloadJsonStr = impressionEventPayloadJsonStr }

        open fun build(): MembershipScreenImpressionEventPayload {
            // A Builder made by builder() that never had its setter called reaches this line with
            // null and throws NullPointerException instead of building.
            val impressionEventPayloadJsonStr = impressionEventPayloadJsonStr ?: throw NullPointerException("impressionEventPayloadJsonStr is null!")
            return MembershipScreenImpressionEventPayload(impressionEventPayloadJsonStr = impressionEventPayloadJsonStr)
        }
    }

    companion object {

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun builderWithDefaults() = stub().toBuilder()

        @JvmStatic
        fun stub() = MembershipScreenImpressionEventPayload(
            impressionEventPayloadJsonStr = RandomUtil.randomString()
        )
    }
}
