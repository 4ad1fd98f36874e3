/*
 * Holds one parameter value as six optional typed slots plus a ValueUnionType tag that defaults to
 * UNKNOWN. The constructor accepts any combination of slots and tag. Builder mirrors the
 * constructor, toBuilder copies every field back into a Builder, and stub() draws each field
 * independently from RandomUtil.
 */
package com.uber.model.core.generated.edge.services.renlarix

import com.uber.model.core.adapter.gson.GsonSerializable
import com.uber.model.core.internal.RandomUtil

/**
 * A parameter value: one of the typed members, named by type.
 */
@GsonSerializable(Value_GsonTypeAdapter::class)
data class Value(
    @get:JvmName("int32Value") val int32Value: Int? = null,
    @get:JvmName("int64Value") val int64Value: Long? = null,
    @get:JvmName("float32Value") val float32Value: Float? = null,
    @get:JvmName("float64Value") val float64Value: Double? = null,
    @get:JvmName("boolValue") val boolValue: Boolean? = null,
    @get:JvmName("stringValue") val stringValue: String? = null,
    @get:JvmName("type") val type: ValueUnionType = ValueUnionType.UNKNOWN
) {
    class Builder(
        private var int32Value: Int? = null,
        private var int64Value: Long? = null,
        private var float32Value: Float? = null,
        private var float64Value: Double? = null,
        private var boolValue: Boolean? = null,
        private var stringValue: String? = null,
        private var type: ValueUnionType? = ValueUnionType.UNKNOWN
    ) {
        fun int32Value(int32Value: Int?) = apply { this.int32Value = int32Value }
        fun int64Value(int64Value: Long?) = apply { this.int64Value = int64Value }
        fun float32Value(float32Value: Float?) = apply { this.float32Value = float32Value }
        fun float64Value(float64Value: Double?) = apply { this.float64Value = float64Value }
        fun boolValue(boolValue: Boolean?) = apply { this.boolValue = boolValue }
        fun stringValue(stringValue: String?) = apply { this.stringValue = stringValue }
        fun type(type: ValueUnionType) = apply { this.type = type }

        fun build(): Value = Value(
            int32Value = int32Value,
            int64Value = int64Value,
            float32Value = float32Value,
            float64Value = float64Value,
            boolValue = boolValue,
            stringValue = stringValue,
            type = type ?: throw NullPointerException("type is null!")
        )
    }

    fun toBuilder(): Builder = Builder(
        int32Value = int32Value,
        int64Value = int64Value,
        float32Value = float32Value,
        float64Value = float64Value,
        boolValue = boolValue,
        stringValue = stringValue,
        type = type
    )

    companion object {
        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun stub(): Value = Value(
            int32Value = RandomUtil.nullableRandomInt(),
            int64Value = RandomUtil.nullableRandomLong(),
            float32Value = RandomUtil.nullableRandomDouble()?.toFloat(),
            float64Value = RandomUtil.nullableRandomDouble(),
            boolValue = RandomUtil.nullableRandomBoolean(),
            stringValue = RandomUtil.nullableRandomString(),
            type = RandomUtil.randomMemberOf(ValueUnionType::class.java)
        )
    }
}
