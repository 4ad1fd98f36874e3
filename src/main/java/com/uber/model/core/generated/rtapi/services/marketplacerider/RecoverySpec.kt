/*
 * Models a recovery spec as a tagged union: a type tag from RecoverySpecUnionType plus an optional
 * return-to-sender payload, serialized through its Gson type adapter. Instances come from the
 * constructor, the Builder or the companion factories. The tag and the payload are stored
 * separately, so the is-checks read only the tag.
 */
package com.uber.model.core.generated.rtapi.services.marketplacerider

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

@GsonSerializable(RecoverySpec_GsonTypeAdapter::class)
data class RecoverySpec(
        @get:JvmName("returnToSenderSpec") val returnToSenderSpec: ReturnToSenderSpec? = null,
        @get:JvmName("type") val type: RecoverySpecUnionType = RecoverySpecUnionType.UNKNOWN
) {
    /**
     * Built on the first toString call and then cached; the fields are read-only vals, so the
     * cached text stays accurate.
     */
    internal val _toString: String by lazy { "RecoverySpec(type=$type, returnToSenderSpec=${returnToSenderSpec.toString()})" }
    /**
     * Identity comparison is enough because each enum constant is a single instance.
     */
    fun isReturnToSenderSpec() = type === RecoverySpecUnionType.RETURN_TO_SENDER_SPEC
    fun isUnknown() = type === RecoverySpecUnionType.UNKNOWN
    /**
     * Copies the current values into a Builder, so edits there produce a new instance on build.
     */
    internal fun toBuilder() = Builder(returnToSenderSpec, type)
    override fun toString() = _toString

    class Builder(private var returnToSenderSpec: ReturnToSenderSpec? = null, private var type: RecoverySpecUnionType? = RecoverySpecUnionType.UNKNOWN) {
        fun returnToSenderSpec(returnToSenderSpec: ReturnToSenderSpec?) = apply { this.returnToSenderSpec = returnToSenderSpec }
        fun type(type: RecoverySpecUnionType) = apply { this.type = type }
        fun build(): RecoverySpec {
            val _returnToSenderSpec = returnToSenderSpec
            // The type setter takes a non-null value, so this throws only when the Builder
            // constructor was given a null type.
            val _type = type ?: throw NullPointerException("type is null!")
            return RecoverySpec(
                    returnToSenderSpec = _returnToSenderSpec,
                    type = _type
            )
        }
    }

    companion object {
        @JvmStatic fun builder() = Builder()
        @JvmStatic fun builderWithDefaults() = stub().toBuilder()
        @JvmStatic
        fun createReturnToSenderSpec(returnToSenderSpec: ReturnToSenderSpec?): RecoverySpec {
            return RecoverySpec(
                returnToSenderSpec = returnToSenderSpec,
                type = RecoverySpecUnionType.RETURN_TO_SENDER_SPEC)
        }

        @JvmStatic fun createUnknown() = RecoverySpec(type = RecoverySpecUnionType.UNKNOWN)
        @JvmStatic
        fun stub() = RecoverySpec(
            returnToSenderSpec = RandomUtil.nullableOf { ReturnToSenderSpec.stub() }
                    as ReturnToSenderSpec?,
            type = RandomUtil.randomMemberOf(RecoverySpecUnionType::class.java)
        )
    }
}
